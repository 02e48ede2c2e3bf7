/*
 * Holds the views of a delete confirmation: title, message and detail texts, and a cancel control
 * and a delete control, each held both as a container and as a text view. Views are found once by
 * id; DialogHelper sets the title and message and wires clicks to the containers.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_delete.
 */
public class DialogDeleteBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView messageText;
    public final TextView detailText;
    public final RelativeLayout cancelButton;
    /**
     * okButton is a TextView despite its name; DialogHelper attaches the delete click to
     * deleteButton.
     */
    public final TextView cancelView;
    public final RelativeLayout deleteButton;
    public final TextView okButton;

    public DialogDeleteBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.titleText);
        messageText = root.findViewById(R.id.messageText);
        detailText = root.findViewById(R.id.detailText);
        cancelButton = root.findViewById(R.id.cancelButton);
        cancelView = root.findViewById(R.id.cancelView);
        deleteButton = root.findViewById(R.id.deleteButton);
        okButton = root.findViewById(R.id.okButton);
    }
}
