/*
 * Holds the one LinearLayout of a grid-line view, found by id once.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/layout_gride_line.
 */
public class LayoutGrideLineBinding extends ViewDataBinding {
    public final LinearLayout gridLayout;

    /**
     * If the gridLayout id is absent, gridLayout stays null.
     */
    public LayoutGrideLineBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        gridLayout = root.findViewById(R.id.gridLayout);
    }
}
