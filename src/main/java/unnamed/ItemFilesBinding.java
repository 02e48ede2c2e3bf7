/*
 * Gives one file row's views to whoever binds a file list: the row container, selection box and
 * check mark, icon, title, path and info texts, and a menu icon. All lookups happen once, in the
 * constructor, so binding a recycled row needs no tree search.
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
 * Binding of layout/item_files.
 */
public class ItemFilesBinding extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final View selectionBox;
    public final View checkMark;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView pathText;
    public final TextView infoText;
    public final ImageView menuIcon;

    /**
     * A view missing from root leaves its field null.
     */
    public ItemFilesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // itemLayout comes from the lin_doc id, not from an id that matches the field name.
        itemLayout = root.findViewById(R.id.lin_doc);
        selectionBox = root.findViewById(R.id.selectionBox);
        checkMark = root.findViewById(R.id.checkMark);
        iconView = root.findViewById(R.id.iconView);
        contentLayout = root.findViewById(R.id.contentLayout);
        titleText = root.findViewById(R.id.titleText);
        pathText = root.findViewById(R.id.pathText);
        infoText = root.findViewById(R.id.infoText);
        menuIcon = root.findViewById(R.id.menuIcon);
    }
}
