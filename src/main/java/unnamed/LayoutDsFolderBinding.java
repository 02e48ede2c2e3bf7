package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_ds_folder.
 */
public class LayoutDsFolderBinding extends ViewDataBinding {
    public LayoutDsFolderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
