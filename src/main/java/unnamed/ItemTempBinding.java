/*
 * Holds one thumbnail row's image, index text and check view, found by id once for repeated
 * binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/item_temp.
 */
public class ItemTempBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView indexText;
    public final View checkView;

    /**
     * Each view is looked up once; a missing id leaves that field null.
     */
    public ItemTempBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        imageView = root.findViewById(R.id.imageView);
        indexText = root.findViewById(R.id.indexText);
        checkView = root.findViewById(R.id.checkView);
    }
}
