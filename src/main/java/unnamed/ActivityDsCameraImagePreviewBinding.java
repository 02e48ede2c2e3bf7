/*
 * Holds the camera image preview screen's toolbar, the page count text and the included content
 * binding, all found in the root view once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_d_s_camera_image_preview.
 */
public class ActivityDsCameraImagePreviewBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView txtCount;
    public final ContentDsCameraImagePreviewBinding contentInclude;

    public ActivityDsCameraImagePreviewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        // Here txtCount sits directly in this layout, while the slide show's counter is reached
        // through its contentInclude.
        txtCount = root.findViewById(R.id.txtCount);
        contentInclude = new ContentDsCameraImagePreviewBinding(component, root.findViewById(R.id.contentInclude));
    }
}
