/*
 * Holds a rename view's name input and its cancel and confirm controls, found by id once.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/item_rename_files.
 */
public class ItemRenameFilesBinding extends ViewDataBinding {
    public final EditText nameInput;
    /**
     * Both controls are RelativeLayouts, not buttons, so click listeners go on the layouts
     * themselves.
     */
    public final RelativeLayout cancelButton;
    public final RelativeLayout confirmButton;

    public ItemRenameFilesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        nameInput = root.findViewById(R.id.nameInput);
        cancelButton = root.findViewById(R.id.cancelButton);
        confirmButton = root.findViewById(R.id.confirmButton);
    }
}
