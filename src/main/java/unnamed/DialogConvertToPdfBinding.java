package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_convert_to_pdf.
 */
public class DialogConvertToPdfBinding extends ViewDataBinding {
    public DialogConvertToPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
