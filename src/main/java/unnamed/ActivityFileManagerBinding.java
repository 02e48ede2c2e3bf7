/*
 * Holds the file manager's toolbar, its path and storage layouts and its content binding, all
 * looked up in the root view once.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_file_manager.
 */
public class ActivityFileManagerBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final View pathLayout;
    public final View storageLayout;
    public final ContentFileManagerBinding content;

    public ActivityFileManagerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        // pathLayout and storageLayout are typed as plain View, so any view type under those ids
        // fits the fields.
        pathLayout = root.findViewById(R.id.pathLayout);
        storageLayout = root.findViewById(R.id.storageLayout);
        content = new ContentFileManagerBinding(component, root.findViewById(R.id.content));
    }
}
