package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_merge_p_d_f.
 */
public class ContentMergePdfBinding extends ViewDataBinding {
    public ContentMergePdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
