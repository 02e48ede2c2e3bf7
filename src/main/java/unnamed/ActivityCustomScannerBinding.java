/*
 * Holds the barcode scanner screen's views: the decorated barcode view and the flash button, both
 * found in the root at construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding of layout/activity_custom_scanner.
 */
public class ActivityCustomScannerBinding extends ViewDataBinding {
    public final DecoratedBarcodeView barcodeView;
    public final ImageView flashButton;

    public ActivityCustomScannerBinding(DataBindingComponent component, View root) {
        // No toolbar or nested content binding here; only these two views are looked up.
        super(component, root, 0);
        barcodeView = root.findViewById(R.id.barcodeView);
        flashButton = root.findViewById(R.id.flashButton);
    }
}
