/*
 * Holds one merge row's name and path texts and its move-up, move-down and remove icons;
 * MergeFileAdapter fills these and hangs its click listeners on them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/item_merge_selected_files.
 */
public class ItemMergeSelectedFilesBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView pathText;
    public final ImageView moveUp;
    public final ImageView moveDown;
    public final ImageView remove;

    /**
     * Views are found by id once here, and a missing id leaves its field null.
     */
    public ItemMergeSelectedFilesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        nameText = root.findViewById(R.id.nameText);
        pathText = root.findViewById(R.id.pathText);
        moveUp = root.findViewById(R.id.moveUp);
        moveDown = root.findViewById(R.id.moveDown);
        remove = root.findViewById(R.id.remove);
    }
}
