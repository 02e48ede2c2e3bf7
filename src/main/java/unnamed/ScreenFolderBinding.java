/*
 * Binds layout/screen_folder's root only, with no variables and no child view fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/screen_folder.
 */
public class ScreenFolderBinding extends ViewDataBinding {
    public ScreenFolderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
