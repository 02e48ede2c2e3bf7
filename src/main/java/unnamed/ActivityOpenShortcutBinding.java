package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_open_shortcut.
 */
public class ActivityOpenShortcutBinding extends ViewDataBinding {
    public ActivityOpenShortcutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
