package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_my_p_d_f_creation.
 */
public class ContentMyPdfCreationBinding extends ViewDataBinding {
    public ContentMyPdfCreationBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
