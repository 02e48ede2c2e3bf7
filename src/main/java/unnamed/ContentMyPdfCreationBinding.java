/*
 * Caches the views of a created-files screen: an included empty view wrapped in its own
 * NoRecordBinding, the file list and ad views. The nested binding is built from the view found
 * under emptyView and shares this binding's component.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_my_p_d_f_creation.
 */
public class ContentMyPdfCreationBinding extends ViewDataBinding {
    public final NoRecordBinding emptyView;
    public final RecyclerView fileList;
    public final View adLayout;
    public final FrameLayout adContainer;

    public ContentMyPdfCreationBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        emptyView = new NoRecordBinding(component, root.findViewById(R.id.emptyView));
        fileList = root.findViewById(R.id.fileList);
        adLayout = root.findViewById(R.id.adLayout);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
