/*
 * Binds a merge screen with an empty layout and its add-file card, a list layout with the file
 * list and merge button, and ad views. The constructor finds each view once by id; the empty and
 * list layouts are separate fields, and no visibility is set here.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_merge_p_d_f.
 */
public class ContentMergePdfBinding extends ViewDataBinding {
    public final ConstraintLayout emptyLayout;
    public final CardView addFileCard;
    public final ConstraintLayout listLayout;
    public final RecyclerView fileList;
    public final Button mergeButton;
    public final View adLayout;
    public final FrameLayout adContainer;

    public ContentMergePdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        addFileCard = root.findViewById(R.id.addFileCard);
        listLayout = root.findViewById(R.id.listLayout);
        fileList = root.findViewById(R.id.fileList);
        // mergeButton is typed Button, so its id must resolve to a Button or a subclass.
        mergeButton = root.findViewById(R.id.mergeButton);
        adLayout = root.findViewById(R.id.adLayout);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
