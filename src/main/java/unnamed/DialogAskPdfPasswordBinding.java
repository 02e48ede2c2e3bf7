package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_ask_pdf_passowrd.
 */
public class DialogAskPdfPasswordBinding extends ViewDataBinding {
    public DialogAskPdfPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
