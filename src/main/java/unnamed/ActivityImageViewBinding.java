/*
 * Binds the activity_image_view layout: the toolbar is looked up directly, and the included
 * content section is wrapped in a nested binding whose lookups start from that section's root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_image_view.
 */
public class ActivityImageViewBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentImageViewBinding content;

    public ActivityImageViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        content = new ContentImageViewBinding(component, root.findViewById(R.id.content));
    }
}
