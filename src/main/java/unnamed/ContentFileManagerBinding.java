package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_file_manager.
 */
public class ContentFileManagerBinding extends ViewDataBinding {
    public ContentFileManagerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
