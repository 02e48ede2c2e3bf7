/*
 * Holds the no-result layout, its message text and the advance-search layout of
 * layout/top_no_record.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/top_no_record.
 */
public class TopNoRecordBinding extends ViewDataBinding {
    public final RelativeLayout noResultLayout;
    public final TextView noResultText;
    public final RelativeLayout advanceSearchLayout;

    public TopNoRecordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        noResultLayout = root.findViewById(R.id.noResultLayout);
        noResultText = root.findViewById(R.id.noResultText);
        // The advance-search field is looked up by the layout id rl_advance_search.
        advanceSearchLayout = root.findViewById(R.id.rl_advance_search);
    }
}
