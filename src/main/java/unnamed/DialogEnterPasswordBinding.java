/*
 * Holds a password field with cancel and OK containers; the fields are final, so a binding always
 * points at the views of the root it was built with.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_enter_password.
 */
public class DialogEnterPasswordBinding extends ViewDataBinding {
    public final EditText passwordInput;
    public final RelativeLayout cancelButton;
    public final RelativeLayout okButton;

    /**
     * findViewById searches root and all its descendants, so the ids must sit inside this inflated
     * tree.
     */
    public DialogEnterPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        passwordInput = root.findViewById(R.id.passwordInput);
        cancelButton = root.findViewById(R.id.cancelButton);
        okButton = root.findViewById(R.id.okButton);
    }
}
