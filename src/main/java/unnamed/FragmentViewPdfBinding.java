package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_view_pdf.
 */
public class FragmentViewPdfBinding extends ViewDataBinding {
    public FragmentViewPdfBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
