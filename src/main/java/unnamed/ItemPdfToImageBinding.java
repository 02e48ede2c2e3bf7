/*
 * Holds one rendered page's image view and page-number text, found once so each bind only sets
 * them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/item_pdf_to_image.
 */
public class ItemPdfToImageBinding extends ViewDataBinding {
    public final ImageView pageImage;
    public final TextView pageNumber;

    /**
     * An id absent from root leaves the matching field null.
     */
    public ItemPdfToImageBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        pageImage = root.findViewById(R.id.pageImage);
        pageNumber = root.findViewById(R.id.pageNumber);
    }
}
