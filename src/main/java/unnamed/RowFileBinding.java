/*
 * Binds layout/row_file's root with no variables and keeps no child views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/row_file.
 */
public class RowFileBinding extends ViewDataBinding {
    public RowFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
