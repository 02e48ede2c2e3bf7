package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_custom_scanner.
 */
public class ActivityCustomScannerBinding extends ViewDataBinding {
    public ActivityCustomScannerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
