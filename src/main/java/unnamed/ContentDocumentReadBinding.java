/*
 * Exposes the views of a document reading screen: a page number label, a loading layout, nested
 * layouts, an anchor view and ad views. Each lookup happens once in the constructor, and a view
 * whose id is absent from the inflated layout leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_document_read.
 */
public class ContentDocumentReadBinding extends ViewDataBinding {
    public final TextView adSpace;
    public final FrameLayout adContainer;
    public final TextView pageNumberText;
    public final RelativeLayout loadingLayout;
    public final LinearLayout innerLayout;
    public final RelativeLayout backgroundLayout;
    public final LinearLayout documentLayout;
    public final View snackbarAnchor;

    public ContentDocumentReadBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        adSpace = root.findViewById(R.id.adSpace);
        adContainer = root.findViewById(R.id.adContainer);
        pageNumberText = root.findViewById(R.id.pageNumberText);
        loadingLayout = root.findViewById(R.id.loadingLayout);
        innerLayout = root.findViewById(R.id.innerLayout);
        backgroundLayout = root.findViewById(R.id.backgroundLayout);
        documentLayout = root.findViewById(R.id.documentLayout);
        // The field is declared as plain View, so any widget under this id is accepted without a
        // cast failure.
        snackbarAnchor = root.findViewById(R.id.snackbarAnchor);
    }
}
