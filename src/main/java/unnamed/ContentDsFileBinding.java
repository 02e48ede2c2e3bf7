package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_d_s_file.
 */
public class ContentDsFileBinding extends ViewDataBinding {
    public ContentDsFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
