package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/top_no_record.
 */
public class TopNoRecordBinding extends ViewDataBinding {
    public TopNoRecordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
