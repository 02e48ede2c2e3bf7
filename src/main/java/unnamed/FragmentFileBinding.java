/*
 * Exposes the RecyclerView and empty-state text of fragment_file, both looked up once by id;
 * FolderListFragment shows emptyText when it has no documents to list.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/fragment_file.
 */
public class FragmentFileBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public FragmentFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyText = root.findViewById(R.id.emptyText);
    }
}
