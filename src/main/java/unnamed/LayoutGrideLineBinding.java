package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_gride_line.
 */
public class LayoutGrideLineBinding extends ViewDataBinding {
    public LayoutGrideLineBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
