/*
 * Holds direct references to the views of one screen layout, looked up once when the binding is
 * constructed so callers can reach them without searching again. The included empty-state section
 * gets its own NoRecordBinding built around the included view, while the refresh container, list
 * and ad views are plain lookups under the same root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_categor_wise_document.
 */
public class ContentCategorWiseDocumentBinding extends ViewDataBinding {
    public final NoRecordBinding emptyState;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;
    public final View adPlaceholder;

    public ContentCategorWiseDocumentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        emptyState = new NoRecordBinding(component, root.findViewById(R.id.emptyState));
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        recyclerView = root.findViewById(R.id.recyclerView);
        adContainer = root.findViewById(R.id.adContainer);
        adPlaceholder = root.findViewById(R.id.adPlaceholder);
    }
}
