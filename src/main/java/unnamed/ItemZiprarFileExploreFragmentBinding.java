/*
 * Wraps the root of a zip or rar explorer row that exposes no child views; callers use getRoot().
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_ziprar_file_explore_fragment.
 */
public class ItemZiprarFileExploreFragmentBinding extends ViewDataBinding {
    public ItemZiprarFileExploreFragmentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
