package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_textto_pdf.
 */
public class ActivityTextToPdfBinding extends ViewDataBinding {
    public ActivityTextToPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
