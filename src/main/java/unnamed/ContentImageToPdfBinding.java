/*
 * Binds an image-to-PDF screen with an empty layout holding an add-images card, a content layout
 * with a list and a bottom bar, a floating add-more button, a convert button and ad views. All
 * lookups run once in the constructor and the results are kept in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of layout/content_image_to_pdf.
 */
public class ContentImageToPdfBinding extends ViewDataBinding {
    public final ConstraintLayout emptyLayout;
    public final CardView cardAddImages;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout bottomLayout;
    public final FloatingActionButton fabAddMore;
    public final Button convertButton;
    public final View adFrame;
    public final FrameLayout adContainer;

    public ContentImageToPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        // The field name differs from its id, cardSelectImages, so edits to the layout must follow
        // the id rather than the field name.
        cardAddImages = root.findViewById(R.id.cardSelectImages);
        contentLayout = root.findViewById(R.id.contentLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        bottomLayout = root.findViewById(R.id.bottomLayout);
        // Likewise fabAddMore reads id addMoreImage and convertButton reads btnConvertToPDF; the
        // FloatingActionButton and Button casts fail at construction if those ids change widget
        // type.
        fabAddMore = root.findViewById(R.id.addMoreImage);
        convertButton = root.findViewById(R.id.btnConvertToPDF);
        adFrame = root.findViewById(R.id.adFrame);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
