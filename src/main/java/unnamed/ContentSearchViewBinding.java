/*
 * Binds a search screen with an included loading view, an included no-result view and a result
 * list. Each included layout gets its own nested binding, built from the view found under its id
 * and sharing this binding's component, while the list is a plain lookup.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_search_view.
 */
public class ContentSearchViewBinding extends ViewDataBinding {
    public final TopLoaderBinding loadingView;
    public final TopNoRecordBinding noResultView;
    public final RecyclerView recyclerView;

    public ContentSearchViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        loadingView = new TopLoaderBinding(component, root.findViewById(R.id.loadingView));
        noResultView = new TopNoRecordBinding(component, root.findViewById(R.id.noResultView));
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
