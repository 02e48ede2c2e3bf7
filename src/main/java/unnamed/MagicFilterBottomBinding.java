/*
 * Wraps the root of a bottom filter bar that exposes no child views; callers use getRoot().
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/magic_filter_botttom.
 */
public class MagicFilterBottomBinding extends ViewDataBinding {
    public MagicFilterBottomBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
