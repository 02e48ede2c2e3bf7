/*
 * Holds an inflated root view for data binding, with no child view references and no observed
 * variables.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/button_bar.
 */
public class ButtonBarBinding extends ViewDataBinding {
    public ButtonBarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
