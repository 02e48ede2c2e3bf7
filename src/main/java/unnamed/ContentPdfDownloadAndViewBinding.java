/*
 * Holds just the ad placeholder and ad container of a PDF download and view screen; the
 * placeholder is typed View so any widget fits, while the container must be a FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_p_d_f_downloadand_view.
 */
public class ContentPdfDownloadAndViewBinding extends ViewDataBinding {
    public final View adLayout;
    public final FrameLayout adContainer;

    public ContentPdfDownloadAndViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        adLayout = root.findViewById(R.id.adLayout);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
