/*
 * Caches a language row, a marquee row and its switch on a settings screen, each found once by id.
 * Field names differ from the ids LLselectlaunge and LLenabelmarquee, so use those ids when
 * editing the layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_settings.
 */
public class ContentSettingsBinding extends ViewDataBinding {
    public final LinearLayout languageLayout;
    public final LinearLayout marqueeLayout;
    public final SwitchCompat marqueeSwitch;

    public ContentSettingsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        languageLayout = root.findViewById(R.id.LLselectlaunge);
        marqueeLayout = root.findViewById(R.id.LLenabelmarquee);
        marqueeSwitch = root.findViewById(R.id.marqueeSwitch);
    }
}
