/*
 * Binds the layout to its root only. It finds no views and tracks no observable fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_d_s_magic_filter.
 */
public class ActivityDsMagicFilterBinding extends ViewDataBinding {
    public ActivityDsMagicFilterBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
