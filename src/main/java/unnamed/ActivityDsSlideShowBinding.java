package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_d_s_slide_show.
 */
public class ActivityDsSlideShowBinding extends ViewDataBinding {
    public ActivityDsSlideShowBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
