/*
 * Binds the activity_language_select layout, resolving the toolbar from the root and wrapping the
 * included content view in ContentLanguageSelectBinding so its children are found beneath it.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_language_select.
 */
public class ActivityLanguageSelectBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentLanguageSelectBinding content;

    public ActivityLanguageSelectBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        content = new ContentLanguageSelectBinding(component, root.findViewById(R.id.content));
    }
}
