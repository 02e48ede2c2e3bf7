/*
 * No fields are declared, so callers reach views only through the root given to the superclass
 * with no observable fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_edit_note.
 */
public class ContentEditNoteBinding extends ViewDataBinding {
    public ContentEditNoteBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
