/*
 * Holds the document reader screen's toolbar, title text, search view and content binding. All are
 * found in the root view once, when the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.ferfalk.simplesearchview.SimpleSearchViewNew;

/**
 * Binding of layout/activity_document_read.
 */
public class ActivityDocumentReadBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleText;
    public final SimpleSearchViewNew searchView;
    public final ContentDocumentReadBinding content;

    public ActivityDocumentReadBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        titleText = root.findViewById(R.id.titleText);
        // The search view is a SimpleSearchViewNew, so the layout must declare that type under
        // this id for the lookup to fit the field.
        searchView = root.findViewById(R.id.searchView);
        content = new ContentDocumentReadBinding(component, root.findViewById(R.id.content));
    }
}
