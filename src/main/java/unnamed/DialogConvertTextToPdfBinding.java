package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_convert_text_to_pdf.
 */
public class DialogConvertTextToPdfBinding extends ViewDataBinding {
    public DialogConvertTextToPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
