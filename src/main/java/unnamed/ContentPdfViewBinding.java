package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_pdfview.
 */
public class ContentPdfViewBinding extends ViewDataBinding {
    public ContentPdfViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
