package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_d_s_slide_show.
 */
public class ContentDsSlideShowBinding extends ViewDataBinding {
    public ContentDsSlideShowBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
