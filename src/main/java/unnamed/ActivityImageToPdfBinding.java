package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_image_to_pdf.
 */
public class ActivityImageToPdfBinding extends ViewDataBinding {
    public ActivityImageToPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
