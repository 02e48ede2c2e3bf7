package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_ask_permission_alert.
 */
public class DialogAskPermissionAlertBinding extends ViewDataBinding {
    public DialogAskPermissionAlertBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
