package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_p_d_fto_images.
 */
public class ActivityPdfToImagesBinding extends ViewDataBinding {
    public ActivityPdfToImagesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
