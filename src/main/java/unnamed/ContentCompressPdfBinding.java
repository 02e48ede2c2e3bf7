package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_compress_p_d_f.
 */
public class ContentCompressPdfBinding extends ViewDataBinding {
    public ContentCompressPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
