package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_categor_wise_document.
 */
public class ContentCategorWiseDocumentBinding extends ViewDataBinding {
    public ContentCategorWiseDocumentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
