/*
 * Binds layout/your_custom_view's root only, with no variables and no child view fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/your_custom_view.
 */
public class YourCustomViewBinding extends ViewDataBinding {
    public YourCustomViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
