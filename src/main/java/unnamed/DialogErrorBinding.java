package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_error.
 */
public class DialogErrorBinding extends ViewDataBinding {
    public DialogErrorBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
