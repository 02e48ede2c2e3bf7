package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_ziprar.
 */
public class FragmentZiprarBinding extends ViewDataBinding {
    public FragmentZiprarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
