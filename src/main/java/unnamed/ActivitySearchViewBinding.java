package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_search_view.
 */
public class ActivitySearchViewBinding extends ViewDataBinding {
    public ActivitySearchViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
