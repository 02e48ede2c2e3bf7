/*
 * Wraps the root of a home-page ad view that exposes no child views; callers use getRoot().
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/native_home_page.
 */
public class NativeHomePageBinding extends ViewDataBinding {
    public NativeHomePageBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
