/*
 * Binds the activity_textto_pdf layout, resolving the toolbar and an action view once and wrapping
 * the included content view in ContentTextToPdfBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_textto_pdf.
 */
public class ActivityTextToPdfBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final View actionButton;
    public final ContentTextToPdfBinding content;

    public ActivityTextToPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        // Held as a plain View, so any widget type under this id is accepted without a cast;
        // callers needing widget-specific methods must cast it themselves.
        actionButton = root.findViewById(R.id.actionButton);
        content = new ContentTextToPdfBinding(component, root.findViewById(R.id.content));
    }
}
