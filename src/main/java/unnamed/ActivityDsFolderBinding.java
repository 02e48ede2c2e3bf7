/*
 * Holds the scan folder list's toolbar and its included content binding, looked up once in the
 * root view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_d_s_folder.
 */
public class ActivityDsFolderBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentDsFolderBinding contentInclude;

    public ActivityDsFolderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        // DSFolderActivity reaches the list, the empty and content views and the scan button
        // through contentInclude.
        contentInclude = new ContentDsFolderBinding(component, root.findViewById(R.id.contentInclude));
    }
}
