package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_d_s_camera.
 */
public class ContentDsCameraBinding extends ViewDataBinding {
    public ContentDsCameraBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
