/*
 * Declares no view fields, so the layout's children are reached only through the root passed to
 * ViewDataBinding with no observable fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_d_s_magic_filter.
 */
public class ContentDsMagicFilterBinding extends ViewDataBinding {
    public ContentDsMagicFilterBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
