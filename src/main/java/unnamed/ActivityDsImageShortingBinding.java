/*
 * Binds the layout to its root alone. It looks up no views and tracks no observable fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_d_s_image_shorting.
 */
public class ActivityDsImageShortingBinding extends ViewDataBinding {
    public ActivityDsImageShortingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
