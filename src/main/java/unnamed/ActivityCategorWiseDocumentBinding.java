/*
 * Holds the toolbar, the title text and the content binding for the category-wise document screen.
 * All three are looked up in the root view once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_categor_wise_document.
 */
public class ActivityCategorWiseDocumentBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleText;
    public final ContentCategorWiseDocumentBinding content;

    public ActivityCategorWiseDocumentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        // titleText is a separate TextView in the layout, so the title can be set there and not
        // only on the toolbar.
        titleText = root.findViewById(R.id.titleText);
        content = new ContentCategorWiseDocumentBinding(component, root.findViewById(R.id.content));
    }
}
