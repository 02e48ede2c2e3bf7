package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_add_p_d_f_password.
 */
public class ContentAddPdfPasswordBinding extends ViewDataBinding {
    public ContentAddPdfPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
