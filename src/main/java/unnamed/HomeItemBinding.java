/*
 * Exposes the clickable container, icon, count and title views of home_item. HomeGridAdapter fills
 * the icon, title and count from a HomeItem and puts the tap listener on itemLayout, so the whole
 * tile responds, not just the icon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/home_item.
 */
public class HomeItemBinding extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final ImageView iconView;
    public final TextView countText;
    public final TextView titleText;

    public HomeItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        itemLayout = root.findViewById(R.id.itemLayout);
        iconView = root.findViewById(R.id.iconView);
        countText = root.findViewById(R.id.countText);
        titleText = root.findViewById(R.id.titleText);
    }
}
