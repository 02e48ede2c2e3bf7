package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_ds_file.
 */
public class LayoutDsFileBinding extends ViewDataBinding {
    public LayoutDsFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
