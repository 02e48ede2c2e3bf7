/*
 * Holds the toolbar and the nested content binding for the add-password screen. Both are looked up
 * in the root view once, at construction.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_add_p_d_f_password.
 */
public class ActivityAddPdfPasswordBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentAddPdfPasswordBinding content;

    public ActivityAddPdfPasswordBinding(DataBindingComponent component, View root) {
        // 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        content = new ContentAddPdfPasswordBinding(component, root.findViewById(R.id.content));
    }
}
