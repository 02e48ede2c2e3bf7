package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_d_s_file.
 */
public class ActivityDsFileBinding extends ViewDataBinding {
    public ActivityDsFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
