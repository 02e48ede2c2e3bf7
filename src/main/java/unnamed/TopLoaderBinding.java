/*
 * Holds the loading layout of layout/top_loader, found by id on the root; the field is null if the
 * layout lacks the id.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/top_loader.
 */
public class TopLoaderBinding extends ViewDataBinding {
    public final RelativeLayout loadingLayout;

    public TopLoaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        loadingLayout = root.findViewById(R.id.loadingLayout);
    }
}
