package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_d_s_folder.
 */
public class ActivityDsFolderBinding extends ViewDataBinding {
    public ActivityDsFolderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
