package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/folder_no_record.
 */
public class FolderNoRecordBinding extends ViewDataBinding {
    public FolderNoRecordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
