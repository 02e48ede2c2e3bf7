/*
 * Holds a success dialog's message, a file-info block with its text, the output's name and path,
 * and share and open buttons, each found once by id from the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_successfully_image_pdf.
 */
public class DialogSuccessfullyImagePdfBinding extends ViewDataBinding {
    public final TextView messageText;
    /**
     * Typed as plain View, so it can be shown or hidden as one block without knowing its layout
     * class.
     */
    public final View fileInfoLayout;
    public final TextView fileInfoText;
    public final TextView nameText;
    public final TextView pathText;
    public final Button shareButton;
    public final Button openButton;

    /**
     * An id that is absent from the layout leaves that field null.
     */
    public DialogSuccessfullyImagePdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        messageText = root.findViewById(R.id.messageText);
        fileInfoLayout = root.findViewById(R.id.fileInfoLayout);
        fileInfoText = root.findViewById(R.id.fileInfoText);
        nameText = root.findViewById(R.id.nameText);
        pathText = root.findViewById(R.id.pathText);
        shareButton = root.findViewById(R.id.shareButton);
        openButton = root.findViewById(R.id.openButton);
    }
}
