package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_add_p_d_f_password.
 */
public class ActivityAddPdfPasswordBinding extends ViewDataBinding {
    public ActivityAddPdfPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
