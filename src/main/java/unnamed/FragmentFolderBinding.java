package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_folder.
 */
public class FragmentFolderBinding extends ViewDataBinding {
    public FragmentFolderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
