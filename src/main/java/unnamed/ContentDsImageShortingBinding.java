/*
 * Exposes no child views as fields; only the root is handed to ViewDataBinding, with zero
 * observable fields to track.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_d_s_image_shorting.
 */
public class ContentDsImageShortingBinding extends ViewDataBinding {
    public ContentDsImageShortingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
