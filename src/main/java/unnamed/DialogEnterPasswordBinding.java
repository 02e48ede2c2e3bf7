package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_enter_password.
 */
public class DialogEnterPasswordBinding extends ViewDataBinding {
    public DialogEnterPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
