/*
 * Wraps the root of a PDF-creation view that exposes no child views; callers use getRoot().
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_sub_pdf_create.
 */
public class LayoutSubPdfCreateBinding extends ViewDataBinding {
    public LayoutSubPdfCreateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
