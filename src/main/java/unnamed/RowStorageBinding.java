/*
 * Holds the icon, title and path views of one storage row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/row_storage.
 */
public class RowStorageBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView pathText;

    public RowStorageBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null for an id the inflated layout lacks, so each field must have a
        // matching id in layout/row_storage.
        iconView = root.findViewById(R.id.iconView);
        titleText = root.findViewById(R.id.titleText);
        pathText = root.findViewById(R.id.pathText);
    }
}
