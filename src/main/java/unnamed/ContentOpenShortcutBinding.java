package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_open_shortcut.
 */
public class ContentOpenShortcutBinding extends ViewDataBinding {
    public ContentOpenShortcutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
