/*
 * Wraps the inflated alert_item_ziprar root without resolving any child views; the 0 passed up
 * means no data variables are observed.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/alert_item_ziprar.
 */
public class AlertItemZiprarBinding extends ViewDataBinding {
    public AlertItemZiprarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
