package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_successfully_image_zip.
 */
public class DialogSuccessfullyImageZipBinding extends ViewDataBinding {
    public DialogSuccessfullyImageZipBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
