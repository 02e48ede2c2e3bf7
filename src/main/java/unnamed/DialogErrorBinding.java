/*
 * Holds an error dialog's title and message texts and its close container, each found once by id
 * from the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_error.
 */
public class DialogErrorBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView messageView;
    /**
     * The close control is the whole RelativeLayout, so a listener set on it covers its full area.
     */
    public final RelativeLayout closeLayout;

    public DialogErrorBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.titleView);
        messageView = root.findViewById(R.id.messageView);
        closeLayout = root.findViewById(R.id.closeLayout);
    }
}
