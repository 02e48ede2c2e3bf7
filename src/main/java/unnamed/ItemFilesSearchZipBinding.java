/*
 * Wraps the root of a zip search row that exposes no child views; callers use getRoot().
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_files_search_zip.
 */
public class ItemFilesSearchZipBinding extends ViewDataBinding {
    public ItemFilesSearchZipBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
