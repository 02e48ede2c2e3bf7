/*
 * Holds an already inflated root view for data binding, and exposes none of its child views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/bottom_sheet_ask_language_change.
 */
public class BottomSheetAskLanguageChangeBinding extends ViewDataBinding {
    public BottomSheetAskLanguageChangeBinding(DataBindingComponent component, View root) {
        // Zero observable local fields, so the binding watches no variables.
        super(component, root, 0);
    }
}
