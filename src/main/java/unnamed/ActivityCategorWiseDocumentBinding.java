package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_categor_wise_document.
 */
public class ActivityCategorWiseDocumentBinding extends ViewDataBinding {
    public ActivityCategorWiseDocumentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
