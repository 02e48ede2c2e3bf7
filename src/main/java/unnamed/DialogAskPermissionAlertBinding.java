/*
 * Holds the cancel and grant controls of a permission prompt, both RelativeLayouts looked up once
 * by id from the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_ask_permission_alert.
 */
public class DialogAskPermissionAlertBinding extends ViewDataBinding {
    public final RelativeLayout btnCancel;
    public final RelativeLayout btnGrant;

    /**
     * findViewById gives null for an id missing from the layout, and that final field then stays
     * null for the binding's life.
     */
    public DialogAskPermissionAlertBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        btnCancel = root.findViewById(R.id.btnCancel);
        btnGrant = root.findViewById(R.id.btnGrant);
    }
}
