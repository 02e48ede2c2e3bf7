package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_image_view.
 */
public class ActivityImageViewBinding extends ViewDataBinding {
    public ActivityImageViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
