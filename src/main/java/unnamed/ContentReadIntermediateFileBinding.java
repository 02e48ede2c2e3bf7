/*
 * Holds only the progress bar of an intermediate file-reading screen, found once by id under the
 * root when the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_read_intermediate_file.
 */
public class ContentReadIntermediateFileBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ContentReadIntermediateFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        progressBar = root.findViewById(R.id.progressBar);
    }
}
