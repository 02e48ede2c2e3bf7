/*
 * Exposes the swipe-to-refresh wrapper, the file list and the empty-state include of
 * fragment_folder.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/fragment_folder.
 */
public class FragmentFolderBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final ListView fileList;
    public final FolderNoRecordBinding emptyLayout;

    public FragmentFolderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        fileList = root.findViewById(R.id.fileList);
        // The included layout gets its own binding rooted at the view with id emptyLayout, so its
        // emptyContainer is searched only inside that subtree.
        emptyLayout = new FolderNoRecordBinding(component, root.findViewById(R.id.emptyLayout));
    }
}
