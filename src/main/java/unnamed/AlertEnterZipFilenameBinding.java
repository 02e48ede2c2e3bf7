/*
 * Binds the alert_enter_zip_filename dialog layout, resolving the name input and the cancel and OK
 * buttons once so callers can attach listeners and read the entered text through the fields.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of layout/alert_enter_zip_filename.
 */
public class AlertEnterZipFilenameBinding extends ViewDataBinding {
    public final TextInputEditText fileNameInput;
    public final RelativeLayout btnCancel;
    public final RelativeLayout btnOk;

    public AlertEnterZipFilenameBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        fileNameInput = root.findViewById(R.id.fileNameInput);
        // The buttons are RelativeLayouts rather than Button widgets, so clicks are handled on the
        // whole row layout.
        btnCancel = root.findViewById(R.id.btnCancel);
        btnOk = root.findViewById(R.id.btnOk);
    }
}
