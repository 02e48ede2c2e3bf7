/*
 * Exposes a title label and an ad container for an archive opening screen. Both are found once
 * under the root, and the TextView and FrameLayout casts fail at construction if the layout uses
 * other widget types under those ids.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_open_zip_rar.
 */
public class ContentOpenZipRarBinding extends ViewDataBinding {
    public final TextView titleView;
    public final FrameLayout adContainer;

    public ContentOpenZipRarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleView = root.findViewById(R.id.titleView);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
