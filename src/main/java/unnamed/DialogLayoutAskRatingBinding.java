/*
 * Holds the two buttons of a rating prompt, starRatingButton and feedbackButton, each found once
 * by id from the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_layout_ask_rating.
 */
public class DialogLayoutAskRatingBinding extends ViewDataBinding {
    public final Button starRatingButton;
    public final Button feedbackButton;

    /**
     * A wrong view class under either id throws ClassCastException here, when the binding is
     * built.
     */
    public DialogLayoutAskRatingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        starRatingButton = root.findViewById(R.id.starRatingButton);
        feedbackButton = root.findViewById(R.id.feedbackButton);
    }
}
