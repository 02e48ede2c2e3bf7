package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_folder_list.
 */
public class ContentFolderListBinding extends ViewDataBinding {
    public ContentFolderListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
