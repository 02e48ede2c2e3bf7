/*
 * Exposes the single ImageView of fragment_ds_full_screen, found by id under the given root; the 0
 * passed to ViewDataBinding means the binding observes no fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/fragment_ds_full_screen.
 */
public class FragmentDsFullScreenBinding extends ViewDataBinding {
    public final ImageView imageView;

    public FragmentDsFullScreenBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        imageView = root.findViewById(R.id.imageView);
    }
}
