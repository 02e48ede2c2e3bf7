/*
 * Caches a path list and an ad view pair for a file manager screen, each found once by id. The ad
 * placeholder is typed as plain View while its container is a FrameLayout, so only the container
 * carries a cast that fails if the layout changes that widget's type.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_file_manager.
 */
public class ContentFileManagerBinding extends ViewDataBinding {
    public final RecyclerView pathRecyclerView;
    public final View adView;
    public final FrameLayout adContainerView;

    public ContentFileManagerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        pathRecyclerView = root.findViewById(R.id.pathRecyclerView);
        adView = root.findViewById(R.id.adView);
        adContainerView = root.findViewById(R.id.adContainerView);
    }
}
