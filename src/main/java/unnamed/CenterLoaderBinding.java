/*
 * Binds the center_loader layout, resolving its loading view once; screens such as
 * ActivityStartBinding include it and toggle that view.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/center_loader.
 */
public class CenterLoaderBinding extends ViewDataBinding {
    public final RelativeLayout loadingView;

    public CenterLoaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        loadingView = root.findViewById(R.id.loadingView);
    }
}
