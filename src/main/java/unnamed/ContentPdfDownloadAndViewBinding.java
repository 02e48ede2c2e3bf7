package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_p_d_f_downloadand_view.
 */
public class ContentPdfDownloadAndViewBinding extends ViewDataBinding {
    public ContentPdfDownloadAndViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
