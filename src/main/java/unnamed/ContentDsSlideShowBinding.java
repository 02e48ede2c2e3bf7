/*
 * Exposes a count label and a ViewPager for a slide show screen, each found once by id under the
 * root. The binding only caches the views; nothing here links the pager's position to the label's
 * text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_d_s_slide_show.
 */
public class ContentDsSlideShowBinding extends ViewDataBinding {
    public final TextView txtCount;
    public final ViewPager viewPager;

    public ContentDsSlideShowBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        txtCount = root.findViewById(R.id.txtCount);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
