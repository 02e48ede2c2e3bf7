/*
 * Wraps the root of a native ad row that exposes no child views; callers use getRoot().
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_native_ads.
 */
public class ItemNativeAdsBinding extends ViewDataBinding {
    public ItemNativeAdsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
