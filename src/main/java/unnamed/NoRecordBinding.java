package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/no_record.
 */
public class NoRecordBinding extends ViewDataBinding {
    public NoRecordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
