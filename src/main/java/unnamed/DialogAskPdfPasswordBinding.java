/*
 * Gives direct access to the four views of a PDF-password prompt: two text fields and the cancel
 * and unlock controls, all looked up by id once.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of layout/dialog_ask_pdf_passowrd.
 */
public class DialogAskPdfPasswordBinding extends ViewDataBinding {
    public final TextInputEditText fileNameField;
    public final TextInputEditText passwordField;
    public final RelativeLayout cancelView;
    /**
     * Typed as plain View, so any widget under that id fits without a cast failure.
     */
    public final View unlockButton;

    public DialogAskPdfPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // If a view's class differs from its field's declared type, ClassCastException is thrown
        // here, when the binding is built.
        fileNameField = root.findViewById(R.id.fileNameField);
        passwordField = root.findViewById(R.id.passwordField);
        cancelView = root.findViewById(R.id.cancelView);
        unlockButton = root.findViewById(R.id.unlockButton);
    }
}
