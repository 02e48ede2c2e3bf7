package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_search_view.
 */
public class ContentSearchViewBinding extends ViewDataBinding {
    public ContentSearchViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
