package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_remove_p_d_f_password.
 */
public class ContentRemovePdfPasswordBinding extends ViewDataBinding {
    public ContentRemovePdfPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
