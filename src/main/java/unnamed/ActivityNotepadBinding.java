/*
 * Wraps the inflated activity_notepad root without resolving any child views; the 0 passed up
 * means no data variables are observed.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_notepad.
 */
public class ActivityNotepadBinding extends ViewDataBinding {
    public ActivityNotepadBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
