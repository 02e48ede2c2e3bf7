package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_delete.
 */
public class DialogDeleteBinding extends ViewDataBinding {
    public DialogDeleteBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
