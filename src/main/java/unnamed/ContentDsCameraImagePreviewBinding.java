/*
 * Holds the single ViewPager of an image preview screen, found once by id under the root; any
 * other widget type under that id fails the cast at construction.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_d_s_camera_image_preview.
 */
public class ContentDsCameraImagePreviewBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    public ContentDsCameraImagePreviewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
