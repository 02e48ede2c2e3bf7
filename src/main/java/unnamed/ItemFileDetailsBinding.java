package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_file_details.
 */
public class ItemFileDetailsBinding extends ViewDataBinding {
    public ItemFileDetailsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
