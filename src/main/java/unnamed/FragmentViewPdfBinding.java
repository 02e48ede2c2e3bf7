/*
 * Gives typed access to the loading text, progress bar and PDFView of fragment_view_pdf; the last
 * comes from the barteksc pdf viewer library. All three are found by id once, when the binding is
 * built.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding of layout/fragment_view_pdf.
 */
public class FragmentViewPdfBinding extends ViewDataBinding {
    public final TextView loadingText;
    public final ProgressBar progressBar;
    public final PDFView pdfView;

    public FragmentViewPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        loadingText = root.findViewById(R.id.loadingText);
        progressBar = root.findViewById(R.id.progressBar);
        pdfView = root.findViewById(R.id.pdfView);
    }
}
