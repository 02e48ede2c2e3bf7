/*
 * Holds just the two ad views of a folder list screen, found once under the root; the placeholder
 * is a plain View and the container a FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_folder_list.
 */
public class ContentFolderListBinding extends ViewDataBinding {
    public final View adView;
    public final FrameLayout adContainerView;

    public ContentFolderListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        adView = root.findViewById(R.id.adView);
        adContainerView = root.findViewById(R.id.adContainerView);
    }
}
