package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_image_to_pdf.
 */
public class ContentImageToPdfBinding extends ViewDataBinding {
    public ContentImageToPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
