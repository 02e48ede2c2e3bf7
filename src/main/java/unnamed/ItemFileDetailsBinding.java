/*
 * Keeps direct references to a file-details view's name, path, date and size texts and its OK
 * control, so callers fill them without searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/item_file_details.
 */
public class ItemFileDetailsBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView pathText;
    public final TextView dateText;
    public final TextView sizeText;
    public final TextView okButton;

    /**
     * Each view is looked up by id once; an id missing from root leaves its field null.
     */
    public ItemFileDetailsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        nameText = root.findViewById(R.id.nameText);
        pathText = root.findViewById(R.id.pathText);
        dateText = root.findViewById(R.id.dateText);
        sizeText = root.findViewById(R.id.sizeText);
        okButton = root.findViewById(R.id.okButton);
    }
}
