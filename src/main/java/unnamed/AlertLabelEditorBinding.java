/*
 * Wraps the inflated alert_label_editor root without resolving any child views; the 0 passed up
 * means no data variables are observed.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/alert_label_editor.
 */
public class AlertLabelEditorBinding extends ViewDataBinding {
    public AlertLabelEditorBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
