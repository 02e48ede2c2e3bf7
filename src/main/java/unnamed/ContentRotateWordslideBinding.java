/*
 * Binds a rotation screen with a padding layout, back and rotate buttons, a page indicator label,
 * a loading layout and a bottom container, each looked up once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_rotate_wordslide.
 */
public class ContentRotateWordslideBinding extends ViewDataBinding {
    public final LinearLayout paddingLayout;
    public final ImageView backButton;
    public final TextView pageIndicator;
    public final ImageView rotateButton;
    public final RelativeLayout loadingLayout;
    public final LinearLayout bottomContainer;

    public ContentRotateWordslideBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        paddingLayout = root.findViewById(R.id.paddingLayout);
        backButton = root.findViewById(R.id.backButton);
        pageIndicator = root.findViewById(R.id.pageIndicator);
        rotateButton = root.findViewById(R.id.rotateButton);
        loadingLayout = root.findViewById(R.id.loadingLayout);
        // Like the other fields, bottomContainer is null if the inflated layout has no view with
        // that id, and being final it cannot be pointed at another view later.
        bottomContainer = root.findViewById(R.id.bottomContainer);
    }
}
