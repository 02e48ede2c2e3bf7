package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_read_intermediate_file.
 */
public class ActivityReadIntermediateFileBinding extends ViewDataBinding {
    public ActivityReadIntermediateFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
