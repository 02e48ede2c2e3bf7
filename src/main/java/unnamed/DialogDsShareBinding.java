package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_ds_share.
 */
public class DialogDsShareBinding extends ViewDataBinding {
    public DialogDsShareBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
