package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_compress_p_d_f.
 */
public class ActivityCompressPdfBinding extends ViewDataBinding {
    public ActivityCompressPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
