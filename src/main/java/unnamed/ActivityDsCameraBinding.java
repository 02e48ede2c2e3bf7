/*
 * Holds the camera screen's toolbar and the binding of its included content, both looked up in the
 * root when constructed.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_d_s_camera.
 */
public class ActivityDsCameraBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentDsCameraBinding contentInclude;

    public ActivityDsCameraBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        // The included layout is wrapped in its own binding, so its views are reached through
        // contentInclude.
        contentInclude = new ContentDsCameraBinding(component, root.findViewById(R.id.contentInclude));
    }
}
