/*
 * Binds the activity_pdfview layout, resolving the toolbar and a separate title TextView once, and
 * wrapping the included content view in ContentPdfViewBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_pdfview.
 */
public class ActivityPdfViewBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final ContentPdfViewBinding content;

    public ActivityPdfViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbarTitle);
        content = new ContentPdfViewBinding(component, root.findViewById(R.id.content));
    }
}
