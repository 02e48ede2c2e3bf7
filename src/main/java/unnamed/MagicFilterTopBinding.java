/*
 * Wraps the root of a top filter bar that exposes no child views; callers use getRoot().
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/magic_filter_top.
 */
public class MagicFilterTopBinding extends ViewDataBinding {
    public MagicFilterTopBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
