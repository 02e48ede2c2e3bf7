/*
 * Holds the compress screen's toolbar and its content binding, found in the root view at
 * construction.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_compress_p_d_f.
 */
public class ActivityCompressPdfBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentCompressPdfBinding content;

    public ActivityCompressPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        // The content binding is built from the view with the content id and shares this binding's
        // component.
        content = new ContentCompressPdfBinding(component, root.findViewById(R.id.content));
    }
}
