package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_pdfview.
 */
public class ActivityPdfViewBinding extends ViewDataBinding {
    public ActivityPdfViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
