/*
 * Binds the activity_read_intermediate_file layout; the included section found by
 * R.id.progressLayout is held as a nested ContentReadIntermediateFileBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_read_intermediate_file.
 */
public class ActivityReadIntermediateFileBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentReadIntermediateFileBinding progressLayout;

    public ActivityReadIntermediateFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        // The nested binding searches for its children only under the view found by this id.
        progressLayout = new ContentReadIntermediateFileBinding(component, root.findViewById(R.id.progressLayout));
    }
}
