package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_my_p_d_f_creation.
 */
public class ActivityMyPdfCreationBinding extends ViewDataBinding {
    public ActivityMyPdfCreationBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
