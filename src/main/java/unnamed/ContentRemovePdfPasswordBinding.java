/*
 * Binds a password-removal screen shaped like the compress screen: a pick layout with a card, a
 * selected layout with the path text and a remove card, and ad views. The constructor looks each
 * view up once; the layouts are separate fields, and nothing here toggles between them.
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
 * Binding of layout/content_remove_p_d_f_password.
 */
public class ContentRemovePdfPasswordBinding extends ViewDataBinding {
    public final ConstraintLayout pickLayout;
    public final CardView pickCard;
    public final ConstraintLayout selectedLayout;
    public final TextView pathText;
    public final CardView removeCard;
    public final View adPlaceholder;
    public final FrameLayout adContainer;

    public ContentRemovePdfPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        pickLayout = root.findViewById(R.id.pickLayout);
        pickCard = root.findViewById(R.id.pickCard);
        selectedLayout = root.findViewById(R.id.selectedLayout);
        // The path label and both cards are cast to TextView and CardView at construction, so
        // their ids must keep those widget types.
        pathText = root.findViewById(R.id.pathText);
        removeCard = root.findViewById(R.id.removeCard);
        adPlaceholder = root.findViewById(R.id.adPlaceholder);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
