/*
 * Binds the activity_p_d_fto_images layout, holding the toolbar, a status line, a progress bar and
 * a floating action button as final fields resolved once from the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of layout/activity_p_d_fto_images.
 */
public class ActivityPdfToImagesBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final FloatingActionButton fab;
    public final ContentPdfToImagesBinding content;

    /**
     * All four direct lookups search the whole root; only the included content section is wrapped
     * separately, so its children are found under R.id.content rather than across the full screen.
     */
    public ActivityPdfToImagesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        statusText = root.findViewById(R.id.statusText);
        progressBar = root.findViewById(R.id.progressBar);
        fab = root.findViewById(R.id.fab);
        content = new ContentPdfToImagesBinding(component, root.findViewById(R.id.content));
    }
}
