/*
 * Declares no view fields; the layout is reached only through the root passed to ViewDataBinding
 * with zero observable fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_image_topdf_manual_shorting.
 */
public class ContentImageTopdfManualShortingBinding extends ViewDataBinding {
    public ContentImageTopdfManualShortingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
