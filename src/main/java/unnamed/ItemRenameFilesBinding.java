package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_rename_files.
 */
public class ItemRenameFilesBinding extends ViewDataBinding {
    public ItemRenameFilesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
