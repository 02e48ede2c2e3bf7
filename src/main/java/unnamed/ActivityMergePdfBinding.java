package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_merge_p_d_f.
 */
public class ActivityMergePdfBinding extends ViewDataBinding {
    public ActivityMergePdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
