/*
 * Binds the activity_open_shortcut layout; the included section is found by R.id.loadingContainer
 * and, despite the field's name, is held as a ContentOpenShortcutBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_open_shortcut.
 */
public class ActivityOpenShortcutBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentOpenShortcutBinding loadingContainer;

    public ActivityOpenShortcutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        // The nested binding looks up its own children only under the view found here.
        loadingContainer = new ContentOpenShortcutBinding(component, root.findViewById(R.id.loadingContainer));
    }
}
