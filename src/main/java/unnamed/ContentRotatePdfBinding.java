/*
 * Exposes the views of a PDF rotation screen: a toolbar layout with back and rotate image buttons
 * and a title, a progress bar and a PDFView. All are found once by id in the constructor and held
 * in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding of layout/content_rotate_p_d_f.
 */
public class ContentRotatePdfBinding extends ViewDataBinding {
    public final LinearLayout toolbarLayout;
    public final ImageView backButton;
    public final TextView titleView;
    public final ImageView rotateButton;
    public final ProgressBar progressBar;
    public final PDFView pdfView;

    public ContentRotatePdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbarLayout = root.findViewById(R.id.toolbarLayout);
        backButton = root.findViewById(R.id.backButton);
        titleView = root.findViewById(R.id.titleView);
        rotateButton = root.findViewById(R.id.rotateButton);
        progressBar = root.findViewById(R.id.progressBar);
        // pdfView must be the library PDFView class, or the cast fails when the binding is built.
        pdfView = root.findViewById(R.id.pdfView);
    }
}
