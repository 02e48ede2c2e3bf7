/*
 * Holds a rating prompt's RatingBar, a rate button and two text choices, all found once by id from
 * the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_rate_app.
 */
public class DialogRateAppBinding extends ViewDataBinding {
    /**
     * Its getRating() gives the chosen stars as a float, in steps set by the layout's stepSize.
     */
    public final RatingBar ratingBar;
    public final Button rateButton;
    public final TextView laterText;
    public final TextView noThanksText;

    public DialogRateAppBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ratingBar = root.findViewById(R.id.ratingBar);
        rateButton = root.findViewById(R.id.rateButton);
        // Plain TextViews serve as the secondary choices, so each needs its own click listener.
        laterText = root.findViewById(R.id.laterText);
        noThanksText = root.findViewById(R.id.noThanksText);
    }
}
