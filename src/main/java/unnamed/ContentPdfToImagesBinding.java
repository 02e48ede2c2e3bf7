/*
 * Binds a PDF-to-images screen with an initial layout holding a select card, a result layout
 * holding a list, and ad views. The initial and result layouts are kept as separate fields; the
 * constructor only looks each up once and sets no state on them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_p_d_fto_images.
 */
public class ContentPdfToImagesBinding extends ViewDataBinding {
    public final ConstraintLayout initialLayout;
    public final CardView selectCard;
    public final ConstraintLayout resultLayout;
    public final RecyclerView recyclerView;
    public final View adPlaceholder;
    public final FrameLayout adContainer;

    public ContentPdfToImagesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        initialLayout = root.findViewById(R.id.initialLayout);
        selectCard = root.findViewById(R.id.selectCard);
        resultLayout = root.findViewById(R.id.resultLayout);
        // The id recyclerView is reused by several bindings, but each resolves it within its own
        // root, so there is no clash.
        recyclerView = root.findViewById(R.id.recyclerView);
        adPlaceholder = root.findViewById(R.id.adPlaceholder);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
