package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/row_file.
 */
public class RowFileBinding extends ViewDataBinding {
    public final ImageView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;

    public RowFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        a = root.findViewById(R.id.icon);
        b = root.findViewById(R.id.extension);
        c = root.findViewById(R.id.name);
        d = root.findViewById(R.id.size);
    }
}
