/*
 * Holds the two share choices, image and PDF, as LinearLayouts found once by id, so each whole row
 * can take a click listener.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_ds_share.
 */
public class DialogDsShareBinding extends ViewDataBinding {
    public final LinearLayout linShareImage;
    public final LinearLayout linSharePdf;

    /**
     * An id missing from the layout leaves its field null rather than failing here.
     */
    public DialogDsShareBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        linShareImage = root.findViewById(R.id.linShareImage);
        linSharePdf = root.findViewById(R.id.linSharePdf);
    }
}
