/*
 * Binds the layout to its root alone, with no view lookups and no tracked fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_edit_note.
 */
public class ActivityEditNoteBinding extends ViewDataBinding {
    public ActivityEditNoteBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
