/*
 * Binds the activity_remove_p_d_f_password layout: the toolbar comes from the root, and the view
 * with id content becomes a nested ContentRemovePdfPasswordBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_remove_p_d_f_password.
 */
public class ActivityRemovePdfPasswordBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentRemovePdfPasswordBinding content;

    public ActivityRemovePdfPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        content = new ContentRemovePdfPasswordBinding(component, root.findViewById(R.id.content));
    }
}
