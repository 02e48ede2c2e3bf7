package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/alert_enter_zip_filename.
 */
public class AlertEnterZipFilenameBinding extends ViewDataBinding {
    public AlertEnterZipFilenameBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
