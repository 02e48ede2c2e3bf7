/*
 * Holds one folder row's container, icon, name, path and count views, found by id once so callers
 * can set them directly.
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
 * Binding of layout/item_folders.
 */
public class ItemFoldersBinding extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView pathText;
    public final TextView countText;

    /**
     * Each field is looked up by id once; an id absent from the layout leaves that field null.
     */
    public ItemFoldersBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        itemLayout = root.findViewById(R.id.itemLayout);
        iconView = root.findViewById(R.id.iconView);
        nameText = root.findViewById(R.id.nameText);
        pathText = root.findViewById(R.id.pathText);
        countText = root.findViewById(R.id.countText);
    }
}
