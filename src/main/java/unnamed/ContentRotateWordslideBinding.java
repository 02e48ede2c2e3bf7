package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_rotate_wordslide.
 */
public class ContentRotateWordslideBinding extends ViewDataBinding {
    public ContentRotateWordslideBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
