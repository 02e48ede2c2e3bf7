package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_document_read.
 */
public class ActivityDocumentReadBinding extends ViewDataBinding {
    public ActivityDocumentReadBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
