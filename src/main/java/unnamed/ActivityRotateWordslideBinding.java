/*
 * Binds the activity_rotate_wordslide layout: the toolbar is read from the root, and the included
 * section found by R.id.content becomes a ContentRotateWordslideBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/activity_rotate_wordslide.
 */
public class ActivityRotateWordslideBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ContentRotateWordslideBinding content;

    public ActivityRotateWordslideBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        content = new ContentRotateWordslideBinding(component, root.findViewById(R.id.content));
    }
}
