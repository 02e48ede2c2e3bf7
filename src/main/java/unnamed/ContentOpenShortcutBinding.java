/*
 * Holds only the progress bar of a shortcut-opening screen, found once by id; a missing id leaves
 * the field null.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_open_shortcut.
 */
public class ContentOpenShortcutBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ContentOpenShortcutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        progressBar = root.findViewById(R.id.progressBar);
    }
}
