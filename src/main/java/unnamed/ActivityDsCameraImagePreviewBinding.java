package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_d_s_camera_image_preview.
 */
public class ActivityDsCameraImagePreviewBinding extends ViewDataBinding {
    public ActivityDsCameraImagePreviewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
