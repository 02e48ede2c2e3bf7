package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_folders.
 */
public class ItemFoldersBinding extends ViewDataBinding {
    public ItemFoldersBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
