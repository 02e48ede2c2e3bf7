/*
 * Wraps the root of a centered loading view that exposes no child views; callers use getRoot().
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_screen_center_loader.
 */
public class LayoutScreenCenterLoaderBinding extends ViewDataBinding {
    public LayoutScreenCenterLoaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
