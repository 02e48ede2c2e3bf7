/*
 * Wraps the root of a note view that exposes no child views; callers use getRoot().
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/note_layout.
 */
public class NoteLayoutBinding extends ViewDataBinding {
    public NoteLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
