/*
 * Exposes an image view and back and save buttons of an image screen, each looked up once by id.
 * The image field is typed TouchImageView, so the layout must use that class under this id or
 * construction throws a ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.pdfoption.util.TouchImageView;

/**
 * Binding of layout/content_image_view.
 */
public class ContentImageViewBinding extends ViewDataBinding {
    public final TouchImageView imageView;
    public final Button backButton;
    public final Button saveButton;

    public ContentImageViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        imageView = root.findViewById(R.id.imageView);
        backButton = root.findViewById(R.id.backButton);
        saveButton = root.findViewById(R.id.saveButton);
    }
}
