/*
 * Decides when to ask for a rating and builds the star-rating dialog. showIfDue counts calls and
 * records the first-call time in the documentreaderrating preferences, then opens the dialog once
 * both thresholds pass. The static alertDialog and prefs it leaves behind are used later by
 * RatingButtonListener and by the no-thanks handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

public class RatingDialog {
    public static AlertDialog alertDialog;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    public static void showIfDue(Context ctx) {
        prefs = ctx.getSharedPreferences("documentreaderrating", 0);
        prefsEditor = prefs.edit();
        if (!prefs.getBoolean("drdontshowagain", false)) {
            // Counts this call before checking, so the seventh call is the first that can show the
            // dialog.
            long launch_count = prefs.getLong("drlaunch_count", 0) + 1;
            prefsEditor.putLong("drlaunch_count", launch_count);
            Long date_firstLaunch = prefs.getLong("drdate_firstlaunch", 0L);
            if (date_firstLaunch == 0L) {
                date_firstLaunch = System.currentTimeMillis();
                prefsEditor.putLong("drdate_firstlaunch", date_firstLaunch);
            }

            // ask after 7 launches and at least 3 days after the first launch
            if (launch_count >= 7 && System.currentTimeMillis() >= date_firstLaunch + 259200000L) {
                showDialog(ctx);
            }
            // Committing after showDialog saves the new count and first-launch time whether or not
            // the dialog appeared.
            prefsEditor.commit();
        }
    }

    public static void showDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogRateAppBinding dialogRateAppBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rate_app, null, false);
        builder.setView(dialogRateAppBinding.getRoot());
        Button rateButton = dialogRateAppBinding.rateButton;
        TextView laterText = dialogRateAppBinding.laterText;
        laterText.setPaintFlags(laterText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView noThanksText = dialogRateAppBinding.noThanksText;
        noThanksText.setPaintFlags(noThanksText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        RatingBar ratingBar = dialogRateAppBinding.ratingBar;
        // One-element holder that the reason listeners write and the submit listener reads. It
        // starts empty, which means no reason has been chosen.
        final String[] reason = {""};
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateButton.setOnClickListener(new RatingButtonListener(ratingBar, context, laterText, reason));
        laterText.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        // No thanks also writes drdontshowagain, using the prefs set by showIfDue.
        noThanksText.setOnClickListener(view -> {
            alertDialog.dismiss();
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putBoolean("drdontshowagain", true);
            prefsEditor.commit();
        });
    }
}
