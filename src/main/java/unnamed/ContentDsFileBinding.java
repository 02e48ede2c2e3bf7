/*
 * Keeps the list and the floating scan button of a file screen, each looked up once by id in the
 * constructor. A missing id leaves the matching field null, so a caller using it fails only later.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of layout/content_d_s_file.
 */
public class ContentDsFileBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final FloatingActionButton fabScan;

    public ContentDsFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
        fabScan = root.findViewById(R.id.fabScan);
    }
}
