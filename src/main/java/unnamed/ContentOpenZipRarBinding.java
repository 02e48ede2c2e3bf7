package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_open_zip_rar.
 */
public class ContentOpenZipRarBinding extends ViewDataBinding {
    public ContentOpenZipRarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
