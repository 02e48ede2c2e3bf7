package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_enter_url.
 */
public class FragmentEnterUrlBinding extends ViewDataBinding {
    public FragmentEnterUrlBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
