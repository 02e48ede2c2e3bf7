package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_rotate_p_d_f.
 */
public class ActivityRotatePdfBinding extends ViewDataBinding {
    public ActivityRotatePdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
