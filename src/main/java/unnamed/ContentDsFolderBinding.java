/*
 * Binds a folder screen that has both an empty-state layout and a content layout holding a list,
 * plus a floating scan button. The binding sets no visibility itself; it only caches the four
 * views found once in the constructor and keeps them in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of layout/content_d_s_folder.
 */
public class ContentDsFolderBinding extends ViewDataBinding {
    public final RelativeLayout emptyView;
    public final LinearLayout contentView;
    public final RecyclerView recyclerView;
    public final FloatingActionButton fabScan;

    public ContentDsFolderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        emptyView = root.findViewById(R.id.emptyView);
        contentView = root.findViewById(R.id.contentView);
        recyclerView = root.findViewById(R.id.recyclerView);
        fabScan = root.findViewById(R.id.fabScan);
    }
}
