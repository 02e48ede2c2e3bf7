/*
 * Binds layout/scan_bottom_belt's root only, with no variables and no child view fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/scan_bottom_belt.
 */
public class ScanBottomBeltBinding extends ViewDataBinding {
    public ScanBottomBeltBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
