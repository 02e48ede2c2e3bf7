/*
 * Binds the activity_my_p_d_f_creation layout, resolving the toolbar once and wrapping the view
 * found by R.id.content in ContentMyPdfCreationBinding for its own lookups.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_my_p_d_f_creation.
 */
public class ActivityMyPdfCreationBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentMyPdfCreationBinding content;

    public ActivityMyPdfCreationBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        content = new ContentMyPdfCreationBinding(component, root.findViewById(R.id.content));
    }
}
