package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_document_read.
 */
public class ContentDocumentReadBinding extends ViewDataBinding {
    public ContentDocumentReadBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
