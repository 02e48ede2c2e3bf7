package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_read_intermediate_file.
 */
public class ContentReadIntermediateFileBinding extends ViewDataBinding {
    public ContentReadIntermediateFileBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
