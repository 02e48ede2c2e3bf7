/*
 * Binds the activity_search_view layout, holding the toolbar, a header title and a
 * SimpleSearchView widget resolved once from the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.ferfalk.simplesearchview.SimpleSearchView;

/**
 * Binding of layout/activity_search_view.
 */
public class ActivitySearchViewBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView headerTitle;
    public final SimpleSearchView searchView;
    public final ContentSearchViewBinding content;

    public ActivitySearchViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        headerTitle = root.findViewById(R.id.headerTitle);
        searchView = root.findViewById(R.id.searchView);
        // Unlike the three direct lookups above, the included content section gets its own
        // binding, whose lookups start from the view found here.
        content = new ContentSearchViewBinding(component, root.findViewById(R.id.content));
    }
}
