package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_warning.
 */
public class DialogWarningBinding extends ViewDataBinding {
    public DialogWarningBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
