package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_open_zip_rar.
 */
public class ActivityOpenZipRarBinding extends ViewDataBinding {
    public ActivityOpenZipRarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
