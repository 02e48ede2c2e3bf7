/*
 * Holds a scan result shown in an editable text field, with copy, share and cancel containers,
 * each found once by id.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_scan_result.
 */
public class DialogScanResultBinding extends ViewDataBinding {
    /**
     * This is an EditText, so the user may change the shown result; read getText() when an action
     * runs to get the edited text.
     */
    public final EditText resultText;
    public final RelativeLayout copyLayout;
    public final RelativeLayout shareLayout;
    public final RelativeLayout cancelLayout;

    public DialogScanResultBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        resultText = root.findViewById(R.id.resultText);
        copyLayout = root.findViewById(R.id.copyLayout);
        shareLayout = root.findViewById(R.id.shareLayout);
        cancelLayout = root.findViewById(R.id.cancelLayout);
    }
}
