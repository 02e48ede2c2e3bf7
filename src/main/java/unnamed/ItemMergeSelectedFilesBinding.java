package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_merge_selected_files.
 */
public class ItemMergeSelectedFilesBinding extends ViewDataBinding {
    public ItemMergeSelectedFilesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
