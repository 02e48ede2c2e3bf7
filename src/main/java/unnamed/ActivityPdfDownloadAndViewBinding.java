/*
 * Binds the activity_p_d_f_downloadand_view layout: the toolbar is read from the root, and the
 * view with id content becomes a nested ContentPdfDownloadAndViewBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_p_d_f_downloadand_view.
 */
public class ActivityPdfDownloadAndViewBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentPdfDownloadAndViewBinding content;

    public ActivityPdfDownloadAndViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        content = new ContentPdfDownloadAndViewBinding(component, root.findViewById(R.id.content));
    }
}
