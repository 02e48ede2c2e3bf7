package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_image_topdf_manual_shorting.
 */
public class ActivityImageTopdfManualShortingBinding extends ViewDataBinding {
    public ActivityImageTopdfManualShortingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
