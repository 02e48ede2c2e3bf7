/*
 * Holds one scan folder row's container, thumbnail, name, count and date texts and an action icon,
 * found by id once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/layout_ds_folder.
 */
public class LayoutDsFolderBinding extends ViewDataBinding {
    public final LinearLayout linDoc;
    public final ImageView imgThumbnail;
    public final TextView txtName;
    public final TextView txtCount;
    public final TextView txtDate;
    public final ImageView imgAction;

    /**
     * Each lookup runs once here; the container comes from the lin_doc id, and any id missing from
     * root leaves its field null.
     */
    public LayoutDsFolderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        linDoc = root.findViewById(R.id.lin_doc);
        imgThumbnail = root.findViewById(R.id.imgThumbnail);
        txtName = root.findViewById(R.id.txtName);
        txtCount = root.findViewById(R.id.txtCount);
        txtDate = root.findViewById(R.id.txtDate);
        imgAction = root.findViewById(R.id.imgAction);
    }
}
