package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_d_s_camera_image_preview.
 */
public class ContentDsCameraImagePreviewBinding extends ViewDataBinding {
    public ContentDsCameraImagePreviewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
