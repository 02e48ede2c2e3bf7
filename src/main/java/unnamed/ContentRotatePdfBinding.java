package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_rotate_p_d_f.
 */
public class ContentRotatePdfBinding extends ViewDataBinding {
    public ContentRotatePdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
