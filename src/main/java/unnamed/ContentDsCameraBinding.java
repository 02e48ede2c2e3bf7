/*
 * Gathers the views of a camera capture screen: the camera view, an included grid layout with its
 * own binding, a gauge view, the control icons, a preview card with a badge label, and the capture
 * and done controls. All lookups run once in the constructor against the same root, so the fields
 * stay fixed for the binding's lifetime.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obtenor.office.reader.documentscanner.support.CameraView;
import com.obtenor.office.reader.documentscanner.support.GaugeAcceleration;

/**
 * Binding of layout/content_d_s_camera.
 */
public class ContentDsCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final LayoutGrideLineBinding gridInclude;
    public final GaugeAcceleration gaugeAcceleration;
    public final ImageView imgGrid;
    public final ImageView imgSwitchCamera;
    public final ImageView imgFlash;
    public final CardView cardPreview;
    public final ImageView imgLastPreview;
    public final TextView txtBadgeNumber;
    public final FloatingActionButton fabCapture;
    public final ImageView imgDone;

    public ContentDsCameraBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        cameraView = root.findViewById(R.id.cameraView);
        // The included grid layout is wrapped in its own LayoutGrideLineBinding, built from the
        // view found under gridInclude and sharing this binding's component.
        gridInclude = new LayoutGrideLineBinding(component, root.findViewById(R.id.gridInclude));
        gaugeAcceleration = root.findViewById(R.id.gaugeAcceleration);
        imgGrid = root.findViewById(R.id.imgGrid);
        imgSwitchCamera = root.findViewById(R.id.imgSwitchCamera);
        imgFlash = root.findViewById(R.id.imgFlash);
        cardPreview = root.findViewById(R.id.cardPreview);
        // Unlike its neighbours this id uses underscores, img_last_preview, so layout searches
        // must use that spelling.
        imgLastPreview = root.findViewById(R.id.img_last_preview);
        txtBadgeNumber = root.findViewById(R.id.txtBadgeNumber);
        fabCapture = root.findViewById(R.id.fabCapture);
        imgDone = root.findViewById(R.id.imgDone);
    }
}
