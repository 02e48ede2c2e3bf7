package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_folder_list.
 */
public class ActivityFolderListBinding extends ViewDataBinding {
    public ActivityFolderListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
