/*
 * Holds one scanned-file tile's views: container, preview image, check image and selection
 * overlay, index and name texts and a more button. All are found by id once, so a recycled tile is
 * rebound without searching its tree.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/layout_ds_file.
 */
public class LayoutDsFileBinding extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final ImageView imgPreview;
    public final ImageView checkImage;
    public final View selectionOverlay;
    public final TextView indexText;
    public final TextView nameText;
    public final ImageView moreButton;

    /**
     * A view whose id is missing from root leaves its field null.
     */
    public LayoutDsFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        itemLayout = root.findViewById(R.id.itemLayout);
        // The preview image comes from the img_preview id.
        imgPreview = root.findViewById(R.id.img_preview);
        checkImage = root.findViewById(R.id.checkImage);
        selectionOverlay = root.findViewById(R.id.selectionOverlay);
        indexText = root.findViewById(R.id.indexText);
        nameText = root.findViewById(R.id.nameText);
        moreButton = root.findViewById(R.id.moreButton);
    }
}
