package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/row_storage.
 */
public class RowStorageBinding extends ViewDataBinding {
    public RowStorageBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
