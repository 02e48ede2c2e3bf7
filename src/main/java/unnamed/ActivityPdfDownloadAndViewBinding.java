package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_p_d_f_downloadand_view.
 */
public class ActivityPdfDownloadAndViewBinding extends ViewDataBinding {
    public ActivityPdfDownloadAndViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
