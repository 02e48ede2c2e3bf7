/*
 * Wraps the root of home_item_pdf_other without exposing any child view; callers get only the
 * root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/home_item_pdf_other.
 */
public class HomeItemPdfOtherBinding extends ViewDataBinding {
    public HomeItemPdfOtherBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
