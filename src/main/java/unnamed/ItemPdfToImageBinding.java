package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_pdf_to_image.
 */
public class ItemPdfToImageBinding extends ViewDataBinding {
    public ItemPdfToImageBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
