package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_p_d_fto_images.
 */
public class ContentPdfToImagesBinding extends ViewDataBinding {
    public ContentPdfToImagesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
