/*
 * Resolves the views of the activity_image_to_pdf layout once, in the constructor, so screens use
 * the final fields instead of repeated lookups; the included content section is wrapped in its own
 * nested binding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_image_to_pdf.
 */
public class ActivityImageToPdfBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final ContentImageToPdfBinding content;

    public ActivityImageToPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        coordinatorLayout = root.findViewById(R.id.coordinatorLayout);
        // The include's root is found by id and passed to ContentImageToPdfBinding, so that
        // section's views are looked up only beneath it.
        content = new ContentImageToPdfBinding(component, root.findViewById(R.id.content));
    }
}
