/*
 * No view fields are declared; the layout is reached only through the root passed to the
 * superclass with no observable fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/content_notepad.
 */
public class ContentNotepadBinding extends ViewDataBinding {
    public ContentNotepadBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
