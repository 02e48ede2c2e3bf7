/*
 * Caches the views of a PDF viewer screen: ad views, a loading label, a progress bar and the
 * PDFView from the barteksc pdfviewer library. Every lookup runs once in the constructor, and the
 * PDFView field is typed to that library class, so the layout must declare it under pdfView.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding of layout/content_pdfview.
 */
public class ContentPdfViewBinding extends ViewDataBinding {
    public final View adSpace;
    public final FrameLayout adContainer;
    public final TextView loadingText;
    public final ProgressBar progressBar;
    public final PDFView pdfView;

    public ContentPdfViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        adSpace = root.findViewById(R.id.adSpace);
        adContainer = root.findViewById(R.id.adContainer);
        loadingText = root.findViewById(R.id.loadingText);
        progressBar = root.findViewById(R.id.progressBar);
        pdfView = root.findViewById(R.id.pdfView);
    }
}
