/*
 * Binds the activity_start layout, which includes two sections: a center loader and the main
 * content, each wrapped in its own nested binding beside the directly resolved toolbar.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_start.
 */
public class ActivityStartBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final CenterLoaderBinding loadingBinding;
    public final ContentStartBinding contentBinding;

    public ActivityStartBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        // Each nested binding is built from the included view found by its own id, so the two
        // sections resolve their children separately.
        loadingBinding = new CenterLoaderBinding(component, root.findViewById(R.id.loadingBinding));
        contentBinding = new ContentStartBinding(component, root.findViewById(R.id.contentBinding));
    }
}
