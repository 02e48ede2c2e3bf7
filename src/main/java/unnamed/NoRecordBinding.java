/*
 * Holds an empty-state view's container and message text, found by id once so callers can show it
 * or change the text.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/no_record.
 */
public class NoRecordBinding extends ViewDataBinding {
    public final RelativeLayout emptyLayout;
    public final TextView emptyText;

    /**
     * If either id is missing from root, its field stays null.
     */
    public NoRecordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        emptyText = root.findViewById(R.id.emptyText);
    }
}
