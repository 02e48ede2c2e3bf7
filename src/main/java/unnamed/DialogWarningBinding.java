/*
 * Holds a warning dialog's title and message texts and its cancel and OK containers, each found
 * once by id from the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_warning.
 */
public class DialogWarningBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final RelativeLayout cancelButton;
    public final RelativeLayout okButton;

    /**
     * Building the binding does no layout work: it only looks up views the root already contains.
     */
    public DialogWarningBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.titleText);
        messageText = root.findViewById(R.id.messageText);
        cancelButton = root.findViewById(R.id.cancelButton);
        okButton = root.findViewById(R.id.okButton);
    }
}
