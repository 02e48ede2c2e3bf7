/*
 * Binds layout/screen_storage's root only, with no variables and no child view fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/screen_storage.
 */
public class ScreenStorageBinding extends ViewDataBinding {
    public ScreenStorageBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
