package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_d_s_camera.
 */
public class ActivityDsCameraBinding extends ViewDataBinding {
    public ActivityDsCameraBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
