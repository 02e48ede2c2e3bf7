package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_remove_p_d_f_password.
 */
public class ActivityRemovePdfPasswordBinding extends ViewDataBinding {
    public ActivityRemovePdfPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
