/*
 * Wraps the root of a zip or rar explorer header that exposes no child views; callers use
 * getRoot().
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_ziprar_file_explore_header.
 */
public class ItemZiprarFileExploreHeaderBinding extends ViewDataBinding {
    public ItemZiprarFileExploreHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
