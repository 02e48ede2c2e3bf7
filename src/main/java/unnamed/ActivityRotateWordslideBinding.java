package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_rotate_wordslide.
 */
public class ActivityRotateWordslideBinding extends ViewDataBinding {
    public ActivityRotateWordslideBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
