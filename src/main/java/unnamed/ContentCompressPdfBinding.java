/*
 * Caches the views of a file-picking screen: a layout shown before a file is chosen, a layout with
 * the selected path text and an action card, and an ad placeholder and container. Every field is
 * found once by id under the root in the constructor and is never reassigned.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_compress_p_d_f.
 */
public class ContentCompressPdfBinding extends ViewDataBinding {
    public final ConstraintLayout pickFileLayout;
    public final CardView selectFileCard;
    public final ConstraintLayout selectedFileLayout;
    public final TextView selectedPathText;
    public final CardView compressCard;
    public final View adPlaceholder;
    public final FrameLayout adContainer;

    public ContentCompressPdfBinding(DataBindingComponent component, View root) {
        // Passing 0 tells ViewDataBinding there are no observable fields to track, so nothing in
        // this binding re-binds when data changes.
        super(component, root, 0);
        pickFileLayout = root.findViewById(R.id.pickFileLayout);
        selectFileCard = root.findViewById(R.id.selectFileCard);
        selectedFileLayout = root.findViewById(R.id.selectedFileLayout);
        selectedPathText = root.findViewById(R.id.selectedPathText);
        compressCard = root.findViewById(R.id.compressCard);
        adPlaceholder = root.findViewById(R.id.adPlaceholder);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
