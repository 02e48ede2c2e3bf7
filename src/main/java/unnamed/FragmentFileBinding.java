package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_file.
 */
public class FragmentFileBinding extends ViewDataBinding {
    public FragmentFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
