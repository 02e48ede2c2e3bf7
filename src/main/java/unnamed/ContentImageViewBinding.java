package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_image_view.
 */
public class ContentImageViewBinding extends ViewDataBinding {
    public ContentImageViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
