/*
 * Binds the activity_settings layout: the toolbar comes from the root, and the included content
 * view is wrapped in ContentSettingsBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_settings.
 */
public class ActivitySettingsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentSettingsBinding content;

    public ActivitySettingsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        content = new ContentSettingsBinding(component, root.findViewById(R.id.content));
    }
}
