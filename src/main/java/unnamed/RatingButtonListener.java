/*
 * Handles the rate button by branching on the rating bar's value. Zero shows a toast. 4.0, 4.5 and
 * 5.0 call openMarketPage and then set drdontshowagain when RatingDialog.prefsEditor is set. Any
 * other rating replaces the star dialog with a feedback dialog. The reason array is a one-element
 * holder shared with the six reason listeners, which write the chosen reason into it, and with the
 * submit listener, which reads it. The context must be an Activity, since the feedback branch
 * casts it.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

public final class RatingButtonListener implements View.OnClickListener {
    /**
     * Element 0 holds the chosen reason text. The submit listener treats an empty string as no
     * reason chosen.
     */
    public final String[] reason;
    public final RatingBar ratingBar;
    public final Context context;
    public final TextView cancelText;

    public RatingButtonListener(RatingBar ratingBar, Context context, TextView cancelText, String[] reason) {
        this.ratingBar = ratingBar;
        this.context = context;
        this.cancelText = cancelText;
        this.reason = reason;
    }

    @Override
    public void onClick(View v) {
        // getRating returns a float, so the comparisons below match its String.valueOf form. A
        // rating of 3.5 reads "3.5" and takes the feedback branch.
        final String rating = String.valueOf(ratingBar.getRating());
        if (rating.equals("0.0")) {
            Toast.makeText(context, context.getString(R.string.select_rating_star), Toast.LENGTH_SHORT).show();
        } else if (!rating.equals("4.0") && !rating.equals("4.5") && !rating.equals("5.0")) {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            RatingFeedbackBinding binding = DataBindingUtil.inflate(LayoutInflater.from((Activity) context), R.layout.rating_feedback, null, false);
            alertDialog.setView(binding.getRoot());
            LinearLayout reasonOneLayout = binding.reasonOneLayout;
            ImageView reasonOneIcon = binding.reasonOneIcon;
            LinearLayout reasonTwoLayout = binding.reasonTwoLayout;
            ImageView reasonTwoIcon = binding.reasonTwoIcon;
            LinearLayout reasonThreeLayout = binding.reasonThreeLayout;
            ImageView reasonThreeIcon = binding.reasonThreeIcon;
            LinearLayout reasonFourLayout = binding.reasonFourLayout;
            ImageView reasonFourIcon = binding.reasonFourIcon;
            LinearLayout reasonFiveLayout = binding.reasonFiveLayout;
            ImageView reasonFiveIcon = binding.reasonFiveIcon;
            LinearLayout reasonSixLayout = binding.reasonSixLayout;
            ImageView reasonSixIcon = binding.reasonSixIcon;
            LinearLayout feedbackLayout = binding.feedbackLayout;
            EditText feedbackText = binding.feedbackText;
            Button submitButton = binding.submitButton;
            TextView cancelText = binding.cancelText;
            cancelText.setPaintFlags(cancelText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // The dialog is created before the listeners are attached so that the submit and
            // cancel handlers can dismiss it.
            AlertDialog dialog = alertDialog.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            // Each reason listener gets all six icons and the free-text layout, so one tap can
            // mark its own icon and reset the other five.
            reasonOneLayout.setOnClickListener(new ReasonOneListener(this, reasonOneIcon, reasonTwoIcon,
                    reasonThreeIcon, reasonFourIcon, reasonFiveIcon, reasonSixIcon, feedbackLayout));
            reasonTwoLayout.setOnClickListener(new ReasonTwoListener(this, reasonOneIcon, reasonTwoIcon,
                    reasonThreeIcon, reasonFourIcon, reasonFiveIcon, reasonSixIcon, feedbackLayout));
            reasonThreeLayout.setOnClickListener(new ReasonThreeListener(this, reasonOneIcon, reasonTwoIcon,
                    reasonThreeIcon, reasonFourIcon, reasonFiveIcon, reasonSixIcon, feedbackLayout));
            reasonFourLayout.setOnClickListener(new ReasonFourListener(this, reasonOneIcon, reasonTwoIcon,
                    reasonThreeIcon, reasonFourIcon, reasonFiveIcon, reasonSixIcon, feedbackLayout));
            reasonFiveLayout.setOnClickListener(new ReasonFiveListener(this, reasonOneIcon, reasonTwoIcon,
                    reasonThreeIcon, reasonFourIcon, reasonFiveIcon, reasonSixIcon, feedbackLayout));
            reasonSixLayout.setOnClickListener(new ReasonSixListener(this, reasonOneIcon, reasonTwoIcon,
                    reasonThreeIcon, reasonFourIcon, reasonFiveIcon, reasonSixIcon, feedbackLayout));

            submitButton.setOnClickListener(new SubmitFeedbackListener(this, (Activity) context, feedbackText, dialog));

            cancelText.setOnClickListener(view -> {
                dialog.dismiss();
            });
            dialog.show();
            // Closes the star dialog stored statically by RatingDialog.showDialog, leaving only
            // the feedback dialog on screen.
            RatingDialog.alertDialog.dismiss();
        } else {
            // After openMarketPage, the drdontshowagain flag makes RatingDialog.showIfDue skip
            // every later check.
            AppRatingDialogs.openMarketPage(context);
            RatingDialog.alertDialog.dismiss();
            // The flag is written through a fresh editor from RatingDialog.prefs and saved
            // synchronously with commit.
            if (RatingDialog.prefsEditor != null) {
                SharedPreferences.Editor prefsEditor = RatingDialog.prefs.edit();
                prefsEditor.putBoolean("drdontshowagain", true);
                prefsEditor.commit();
            }
        }
    }

}
