package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_successfully_image_pdf.
 */
public class DialogSuccessfullyImagePdfBinding extends ViewDataBinding {
    public DialogSuccessfullyImagePdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
