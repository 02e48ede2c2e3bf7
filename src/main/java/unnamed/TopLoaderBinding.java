package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/top_loader.
 */
public class TopLoaderBinding extends ViewDataBinding {
    public TopLoaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
