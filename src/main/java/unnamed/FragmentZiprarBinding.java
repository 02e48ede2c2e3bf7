/*
 * Holds the ListView and empty text of fragment_ziprar; FileListFragment fills fileList with a
 * folder's entries and shows emptyText when the folder has none.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/fragment_ziprar.
 */
public class FragmentZiprarBinding extends ViewDataBinding {
    public final ListView fileList;
    public final TextView emptyText;

    public FragmentZiprarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        fileList = root.findViewById(R.id.fileList);
        emptyText = root.findViewById(R.id.emptyText);
    }
}
