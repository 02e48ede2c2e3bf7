/*
 * Wraps the root of a header view with no child references, so callers use only getRoot().
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_file_explore_header.
 */
public class ItemFileExploreHeaderBinding extends ViewDataBinding {
    public ItemFileExploreHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
