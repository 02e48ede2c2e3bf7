/*
 * Binds the activity_merge_p_d_f layout: the toolbar comes from the root, and the included section
 * found by R.id.content becomes a nested ContentMergePdfBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_merge_p_d_f.
 */
public class ActivityMergePdfBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentMergePdfBinding content;

    public ActivityMergePdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        content = new ContentMergePdfBinding(component, root.findViewById(R.id.content));
    }
}
