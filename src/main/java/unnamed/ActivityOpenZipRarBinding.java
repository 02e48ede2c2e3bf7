/*
 * Binds the activity_open_zip_rar layout, resolving the toolbar and title text once and wrapping
 * the included content view in ContentOpenZipRarBinding so that section's views are searched only
 * beneath it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_open_zip_rar.
 */
public class ActivityOpenZipRarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView title;
    public final ContentOpenZipRarBinding content;

    public ActivityOpenZipRarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        title = root.findViewById(R.id.title);
        content = new ContentOpenZipRarBinding(component, root.findViewById(R.id.content));
    }
}
