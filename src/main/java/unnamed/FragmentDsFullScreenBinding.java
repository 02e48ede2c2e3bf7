package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_ds_full_screen.
 */
public class FragmentDsFullScreenBinding extends ViewDataBinding {
    public FragmentDsFullScreenBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
