package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_d_s_folder.
 */
public class ContentDsFolderBinding extends ViewDataBinding {
    public ContentDsFolderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
