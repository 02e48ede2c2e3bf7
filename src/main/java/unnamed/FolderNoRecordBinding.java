/*
 * Wraps an inflated root view for data binding and finds its emptyContainer child once, when the
 * binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/folder_no_record.
 */
public class FolderNoRecordBinding extends ViewDataBinding {
    public final RelativeLayout emptyContainer;

    public FolderNoRecordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // If no view under the root has this id, the field stays null, because it is never looked
        // up again.
        emptyContainer = root.findViewById(R.id.emptyContainer);
    }
}
