package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_file_manager.
 */
public class ActivityFileManagerBinding extends ViewDataBinding {
    public ActivityFileManagerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
