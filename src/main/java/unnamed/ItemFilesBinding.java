package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_files.
 */
public class ItemFilesBinding extends ViewDataBinding {
    public ItemFilesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
