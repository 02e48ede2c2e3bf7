package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/home_item.
 */
public class HomeItemBinding extends ViewDataBinding {
    public HomeItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
