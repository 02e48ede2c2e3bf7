/*
 * Holds the views of the low-rating reasons dialog: six reason rows with their icons, the feedback
 * box, the submit button and the cancel text. The caller passes every view of the layout in its
 * parameter order, and the constructor keeps the ones the dialog code uses under descriptive field
 * names.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/rating_feedback: the views of the low-rating reasons dialog. DailogBinding is
 * the class the mapper builds for it.
 */
public abstract class RatingFeedbackBinding extends ViewDataBinding {
    public final LinearLayout reasonOneLayout, reasonTwoLayout, reasonThreeLayout, reasonFourLayout, reasonFiveLayout, reasonSixLayout;
    public final ImageView reasonOneIcon, reasonTwoIcon, reasonThreeIcon, reasonFourIcon, reasonFiveIcon, reasonSixIcon;
    public final LinearLayout feedbackLayout;
    public final EditText feedbackText;
    public final Button submitButton;
    public final TextView cancelText;

    /**
     * The parameters arrive in the caller's order, not the field order. Each reason row must be
     * paired with the icon of the same number (llOne with imgone, llTwo with imgTwo, and so on),
     * or a tap on one reason would change another reason's icon.
     */
    public RatingFeedbackBinding(DataBindingComponent component, View root, int localFieldCount,
                                 Button btnsubmit, EditText edittext, ImageView imgFive, ImageView imgFour,
                                 ImageView imgSix, ImageView imgThree, ImageView imgTwo, ImageView imgclose,
                                 ImageView imgone, FrameLayout layoutrootDailog, LinearLayout llEdittext,
                                 LinearLayout llFive, LinearLayout llFour, LinearLayout llOne, LinearLayout llSix,
                                 LinearLayout llThree, LinearLayout llTwo, TextView txt1, TextView txt2,
                                 TextView txt3, TextView txt4, TextView txt5, TextView txt6,
                                 TextView txtNoThanks, TextView txtTitle) {
        // localFieldCount is passed through unchanged to ViewDataBinding.
        super(component, root, localFieldCount);
        submitButton = btnsubmit;
        feedbackText = edittext;
        feedbackLayout = llEdittext;
        cancelText = txtNoThanks;
        reasonOneLayout = llOne;
        reasonTwoLayout = llTwo;
        reasonThreeLayout = llThree;
        reasonFourLayout = llFour;
        reasonFiveLayout = llFive;
        reasonSixLayout = llSix;
        reasonOneIcon = imgone;
        reasonTwoIcon = imgTwo;
        reasonThreeIcon = imgThree;
        reasonFourIcon = imgFour;
        reasonFiveIcon = imgFive;
        reasonSixIcon = imgSix;
    }
}
