package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_textto_p_d_f.
 */
public class ContentTextToPdfBinding extends ViewDataBinding {
    public ContentTextToPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
