/*
 * Holds the name and path texts and the share and open buttons of a success dialog, each found
 * once by id from the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_successfully_image_zip.
 */
public class DialogSuccessfullyImageZipBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView pathText;
    public final Button btnShare;
    public final Button btnOpen;

    /**
     * The fields are final and fixed at construction; an id missing from the layout leaves its
     * field null for good.
     */
    public DialogSuccessfullyImageZipBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        nameText = root.findViewById(R.id.nameText);
        pathText = root.findViewById(R.id.pathText);
        btnShare = root.findViewById(R.id.btnShare);
        btnOpen = root.findViewById(R.id.btnOpen);
    }
}
