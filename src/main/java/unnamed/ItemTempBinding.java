package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_temp.
 */
public class ItemTempBinding extends ViewDataBinding {
    public ItemTempBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
