/*
 * Shows the app's rating and feedback dialogs and records in a private preferences file whether
 * the user should be asked again. maybeShowRatingDialog is the entry point: it reads the launch
 * count and two stored flags, and it may show the ask dialog. That dialog's buttons lead either to
 * the five-star dialog or to the reason-list feedback dialog. The star dialog opens the store page
 * for any chosen rating, and the feedback dialogs pass text to an email chooser. Each of these
 * finishing actions, and the reason list's Later link, sets the don't-show-again flag, so later
 * calls to maybeShowRatingDialog stay silent.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

public class AppRatingDialogs {
    /**
     * Forwards to showStarRatingDialog. The ask dialog reaches the star dialog through here.
     */
    public static void startStarRating(Context context) {
        showStarRatingDialog(context);
    }

    /**
     * Forwards to openMarketPage. The star dialog's bottom button calls this once a star has been
     * chosen.
     */
    public static void openMarket(Context context) {
        openMarketPage(context);
    }

    /**
     * Forwards to showEnterFeedbackDialog.
     */
    public static void startEnterFeedback(Context context) {
        showEnterFeedbackDialog(context);
    }

    /**
     * Forwards to sendFeedbackEmailWithText. Both feedback dialogs send their text through here.
     */
    public static void sendFeedback(Context context, String text) {
        sendFeedbackEmailWithText(context, text);
    }

    /**
     * Tapping star n lights stars 1 to n, swaps the emoji and the texts, and records n. The bottom
     * button then acts on the recorded value.
     */
    public static void showStarRatingDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The layout is inflated with a null parent, so it is attached only through setView. The
        // binding's fields supply the star, emoji and text views.
        final DialogAskStarBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ask_star, null, false);
        builder.setView(dataBinding.getRoot());
        final AlertDialog dialog = builder.create();
        // The window exists once create() has run, so its background can be replaced here. Making
        // it transparent leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final ImageView image1 = dataBinding.starOne;
        final ImageView image2 = dataBinding.starTwo;
        final ImageView image3 = dataBinding.starThree;
        final ImageView image4 = dataBinding.starFour;
        final ImageView image5 = dataBinding.starFive;
        final ImageView imageViewMiddle = dataBinding.emojiImage;
        final AppCompatTextView textViewRate = dataBinding.titleText;
        final AppCompatTextView textViewSubTitle = dataBinding.subtitleText;
        final AppCompatTextView textViewBottomBar = dataBinding.rateButtonText;
        final LinearLayout layoutStarBottom = dataBinding.rateButtonLayout;

        // Sets the state before any tap: the subtitle is hidden, the zero-star emoji and the tip
        // text are shown, and the button has its own background. Every star listener replaces that
        // background, so the button's look shows whether a star has been picked.
        textViewSubTitle.setVisibility(View.GONE);
        imageViewMiddle.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_emoji_star_0));
        textViewRate.setText(context.getString(R.string.lib_rate_dialog_tip));
        dialog.show();
        layoutStarBottom.setBackgroundResource(R.drawable.button_background_light_acent);

        // Holds the current rating in a one-element array so the anonymous listeners can both read
        // and change it. 0 means no star has been chosen yet, and 1 to 5 is the last star tapped.
        final int[] starRateHere = {0};

        /** 1 star **/
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every star listener sets all five star images, not only the tapped one. Lowering
                // a rating from 4 to 1 therefore turns stars 2 to 4 back off.
                layoutStarBottom.setBackgroundResource(R.drawable.button_background);
                textViewSubTitle.setVisibility(View.VISIBLE);
                image1.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                image2.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star));
                image3.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star));
                image4.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star));
                image5.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star));
                imageViewMiddle.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_emoji_star_1));
                // Ratings 1 to 3 show the feedback request title and the sad subtitle. Ratings 4
                // and 5 switch to the thanks title and the positive subtitle.
                textViewRate.setText(context.getString(R.string.please_leave_us_some_feedback));
                textViewSubTitle.setText(context.getString(R.string.lib_rate_oh_no));
                textViewBottomBar.setText(context.getString(R.string.txt_rate));
                // The value is overwritten on each tap. After tapping 4 and then 1, the bottom
                // button sees 1.
                starRateHere[0] = 1;
            }
        });

        /** 2 stars **/
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutStarBottom.setBackgroundResource(R.drawable.button_background);
                textViewSubTitle.setVisibility(View.VISIBLE);
                image1.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                image2.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                image3.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star));
                image4.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star));
                image5.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star));
                imageViewMiddle.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_emoji_star_2));
                textViewRate.setText(context.getString(R.string.please_leave_us_some_feedback));
                textViewSubTitle.setText(context.getString(R.string.lib_rate_oh_no));
                textViewBottomBar.setText(context.getString(R.string.txt_rate));
                starRateHere[0] = 2;
            }
        });


        /** 3 stars **/
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutStarBottom.setBackgroundResource(R.drawable.button_background);
                textViewSubTitle.setVisibility(View.VISIBLE);
                image1.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                image2.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                image3.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                image4.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star));
                image5.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star));
                imageViewMiddle.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_emoji_star_3));
                textViewRate.setText(context.getString(R.string.please_leave_us_some_feedback));
                textViewSubTitle.setText(context.getString(R.string.lib_rate_oh_no));
                textViewBottomBar.setText(context.getString(R.string.txt_rate));
                starRateHere[0] = 3;
            }
        });


        /** 4 stars **/
        image4.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layoutStarBottom.setBackgroundResource(R.drawable.button_background);
                        textViewSubTitle.setVisibility(View.VISIBLE);
                        image1.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                        image2.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                        image3.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                        image4.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                        image5.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star));
                        imageViewMiddle.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_emoji_star_4));
                        // From 4 stars up, the title and subtitle change to the positive texts,
                        // while the button label is still the plain rate text.
                        textViewRate.setText(context.getString(R.string.thanks_for_feedback));
                        textViewSubTitle.setText(context.getString(R.string.lib_rate_like_you));
                        textViewBottomBar.setText(context.getString(R.string.txt_rate));
                        starRateHere[0] = 4;
                    }
                });


        /** 5 stars **/
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutStarBottom.setBackgroundResource(R.drawable.button_background);
                textViewSubTitle.setVisibility(View.VISIBLE);
                image1.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                image2.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                image3.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                image4.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                image5.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_star_on));
                imageViewMiddle.setImageDrawable(context.getResources().getDrawable(R.drawable.lib_rate_emoji_star_5));
                textViewRate.setText(context.getString(R.string.thanks_for_feedback));
                textViewSubTitle.setText(context.getString(R.string.lib_rate_like_you));
                // Only the 5-star tap changes the button label to a different string. Stars 1 to 4
                // all use the plain rate label.
                textViewBottomBar.setText(context.getString(R.string.txt_rate_google_play));
                starRateHere[0] = 5;
            }
        });

        // Traces the button by rating. At 0 the tap is ignored and the dialog stays open. At 3,
        // and likewise at 5, the store page opens, the dialog closes and the flag is set. Any
        // chosen rating therefore leads to the store page.
        layoutStarBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (starRateHere[0] == 5) {
                    AppRatingDialogs.openMarket(context);
                    dialog.dismiss();
                    // Once this flag is set, maybeShowRatingDialog returns at once on every later
                    // call.
                    setDontShowAgain(context, true);
                } else if (starRateHere[0] != 0) {
                    AppRatingDialogs.openMarket(context);
                    dialog.dismiss();
                    setDontShowAgain(context, true);
                }
            }
        });
    }

    /**
     * Shows a free-text dialog. Send mails whatever has been typed, even an empty string, then
     * closes the dialog and sets the don't-show-again flag.
     */
    public static void showEnterFeedbackDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogEnterFeedbackBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_enter_feedback, null, false);
        builder.setView(dataBinding.getRoot());
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        Button btnSend = dataBinding.sendButton;
        EditText edtFeedback = dataBinding.feedbackInput;

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text when Send is tapped, not when the dialog opens.
                AppRatingDialogs.sendFeedback(context, edtFeedback.getText().toString());
                dialog.dismiss();
                setDontShowAgain(context, true);
            }
        });
    }

    /**
     * Reads the flag from the "documentreaderrating" file in mode 0, which is private mode. The
     * result is false when the flag has never been written.
     */
    public static boolean isDontShowAgain(Context context) {
        return context.getSharedPreferences("documentreaderrating", 0).getBoolean("drdontshowagain", false);
    }

    /**
     * Reads the wait flag that maybeShowRatingDialog stores when a due prompt has to be put off.
     * The result is false when the flag has never been written.
     */
    public static boolean isWaitingForEmptyEnvironment(Context context) {
        return context.getSharedPreferences("documentreaderrating", 0).getBoolean("waitingforemptyenvironment", false);
    }

    /**
     * If no app handles market: URIs, the user is told that no store app is installed.
     */
    public static void openMarketPage(Context context) {
        // Builds a market: URI from the app's own package id and starts the view intent with the
        // given context. Only ActivityNotFoundException is caught.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.alldocumentreader.office.fileviewer.pdfreader")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "" + context.getString(R.string.no_google_play_installed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a dialog with six reasons, of which the sixth also reveals a text box. Submit requires
     * a chosen reason, and with the sixth reason also typed text. The context must be an Activity,
     * because it is cast for the inflater and for the toasts.
     */
    public static void showRatingFeedbackDialog(final Context context) {
        AlertDialog.Builder[] builder = {new AlertDialog.Builder(context)};
        RatingFeedbackBinding binding = DataBindingUtil.inflate(LayoutInflater.from((Activity) context), R.layout.rating_feedback, null, false);
        builder[0].setView(binding.getRoot());
        LinearLayout linearLayoutRate1 = binding.reasonOneLayout;
        ImageView imageRate1 = binding.reasonOneIcon;
        LinearLayout linearLayoutRate2 = binding.reasonTwoLayout;
        ImageView imageRate2 = binding.reasonTwoIcon;
        LinearLayout linearLayoutRate3 = binding.reasonThreeLayout;
        ImageView imageRate3 = binding.reasonThreeIcon;
        LinearLayout linearLayoutRate4 = binding.reasonFourLayout;
        ImageView imageRate4 = binding.reasonFourIcon;
        LinearLayout linearLayoutRate5 = binding.reasonFiveLayout;
        ImageView imageRate5 = binding.reasonFiveIcon;
        LinearLayout linearLayoutRate6 = binding.reasonSixLayout;
        ImageView imageRate6 = binding.reasonSixIcon;
        LinearLayout layoutTypeFeedback = binding.feedbackLayout;
        EditText edtFeedback = binding.feedbackText;
        Button btnSend = binding.submitButton;
        TextView tvLater = binding.cancelText;
        // OR-ing in bit 8 adds that paint flag and keeps the flags already set on the text view.
        tvLater.setPaintFlags(tvLater.getPaintFlags() | 8);
        AlertDialog dialog = builder[0].create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps are both disabled. The dialog closes only through Submit
        // with a valid choice, or through Later.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Holds the chosen reason's text in an array so the listeners can change it. The empty
        // string means no reason has been chosen, which Submit checks.
        final String[] result = {""};

        linearLayoutRate1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each reason listener stores its own reason string and marks only its own icon,
                // resetting the other five, so exactly one reason looks selected.
                result[0] = context.getString(R.string.reason_one);
                imageRate1.setImageResource(R.mipmap.ic_box);
                imageRate2.setImageResource(R.mipmap.icon_circle);
                imageRate3.setImageResource(R.mipmap.icon_circle);
                imageRate4.setImageResource(R.mipmap.icon_circle);
                imageRate5.setImageResource(R.mipmap.icon_circle);
                imageRate6.setImageResource(R.mipmap.icon_circle);
                // Reasons one to five hide the text box. After a switch away from reason six, any
                // typed text stays in the field but is not sent, because only reason six appends
                // it.
                layoutTypeFeedback.setVisibility(View.GONE);
            }
        });

        linearLayoutRate2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                result[0] = context.getString(R.string.reason_two);
                imageRate1.setImageResource(R.mipmap.icon_circle);
                imageRate2.setImageResource(R.mipmap.ic_box);
                imageRate3.setImageResource(R.mipmap.icon_circle);
                imageRate4.setImageResource(R.mipmap.icon_circle);
                imageRate5.setImageResource(R.mipmap.icon_circle);
                imageRate6.setImageResource(R.mipmap.icon_circle);
                layoutTypeFeedback.setVisibility(View.GONE);
            }
        });

        linearLayoutRate3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                result[0] = context.getString(R.string.reason_three);
                imageRate1.setImageResource(R.mipmap.icon_circle);
                imageRate2.setImageResource(R.mipmap.icon_circle);
                imageRate3.setImageResource(R.mipmap.ic_box);
                imageRate4.setImageResource(R.mipmap.icon_circle);
                imageRate5.setImageResource(R.mipmap.icon_circle);
                imageRate6.setImageResource(R.mipmap.icon_circle);
                layoutTypeFeedback.setVisibility(View.GONE);
            }
        });


        linearLayoutRate4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                result[0] = context.getString(R.string.reason_four);
                imageRate1.setImageResource(R.mipmap.icon_circle);
                imageRate2.setImageResource(R.mipmap.icon_circle);
                imageRate3.setImageResource(R.mipmap.icon_circle);
                imageRate4.setImageResource(R.mipmap.ic_box);
                imageRate5.setImageResource(R.mipmap.icon_circle);
                imageRate6.setImageResource(R.mipmap.icon_circle);
                layoutTypeFeedback.setVisibility(View.GONE);
            }
        });


        linearLayoutRate5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                result[0] = context.getString(R.string.reason_five);
                imageRate1.setImageResource(R.mipmap.icon_circle);
                imageRate2.setImageResource(R.mipmap.icon_circle);
                imageRate3.setImageResource(R.mipmap.icon_circle);
                imageRate4.setImageResource(R.mipmap.icon_circle);
                imageRate5.setImageResource(R.mipmap.ic_box);
                imageRate6.setImageResource(R.mipmap.icon_circle);
                layoutTypeFeedback.setVisibility(View.GONE);
            }
        });

        linearLayoutRate6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                result[0] = context.getString(R.string.reason_six);
                imageRate1.setImageResource(R.mipmap.icon_circle);
                imageRate2.setImageResource(R.mipmap.icon_circle);
                imageRate3.setImageResource(R.mipmap.icon_circle);
                imageRate4.setImageResource(R.mipmap.icon_circle);
                imageRate5.setImageResource(R.mipmap.icon_circle);
                imageRate6.setImageResource(R.mipmap.ic_box);
                layoutTypeFeedback.setVisibility(View.VISIBLE);
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Traces Submit by case. With no reason, a toast appears and the dialog stays
                // open. With reason six and an empty box, a toast appears and the dialog stays.
                // With reason six and "slow" typed, the sent text is the reason text, a newline,
                // then "slow". With any other reason, only the reason text is sent. Each sending
                // path closes the dialog and sets the flag.
                if (result[0].equals("")) {
                    Toast.makeText((Activity) context, context.getString(R.string.select_rating_star_feedback), Toast.LENGTH_SHORT).show();
                } else if (result[0].equals(context.getString(R.string.reason_six))) {
                    // Only a completely empty field is rejected, so text made only of spaces is
                    // sent.
                    if (edtFeedback.getText().toString().equals("")) {
                        Toast.makeText((Activity) context, context.getString(R.string.type_feedback), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AppRatingDialogs.sendFeedback(context, result[0] + "\n" + edtFeedback.getText().toString());
                    setDontShowAgain(context, true);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    setDontShowAgain(context, true);
                    AppRatingDialogs.sendFeedback(context, result[0]);
                }
            }
        });

        // Later also sets the don't-show-again flag, so declining here ends future prompts just as
        // sending does.
        tvLater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                setDontShowAgain(context, true);
            }
        });
        dialog.show();
    }

    /**
     * Builds a SEND intent with recipient, subject and body, and gives it a SENDTO selector with a
     * mailto: URI so that mail apps handle it. If no activity can be found, a toast says there is
     * no mail app.
     */
    public static void sendFeedbackEmailWithText(Context context, String text) {
        Intent selectorIntent = new Intent("android.intent.action.SENDTO");
        selectorIntent.setData(Uri.parse("mailto:"));
        Intent emailIntent = new Intent("android.intent.action.SEND");
        // EXTRA_EMAIL takes a String array, even for a single address.
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
        emailIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.feedback_message));
        emailIntent.putExtra("android.intent.extra.TEXT", text);
        emailIntent.setSelector(selectorIntent);
        try {
            // The chooser wraps the intent. An ActivityNotFoundException from starting it is
            // caught below.
            context.startActivity(Intent.createChooser(emailIntent, "Send email..."));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "" + context.getString(R.string.no_mail_app), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * commit() writes the flag synchronously before returning, so a read right afterwards sees the
     * new value.
     */
    public static void setDontShowAgain(Context context, boolean dontshow) {
        SharedPreferences.Editor edit = context.getSharedPreferences("documentreaderrating", 0).edit();
        edit.putBoolean("drdontshowagain", dontshow);
        edit.commit();
    }

    /**
     * Uses the same file and write style as setDontShowAgain, under the wait-flag key.
     * maybeShowRatingDialog sets the flag to true to put off a prompt and to false when it uses
     * the stored prompt.
     */
    public static void setWaitingForEmptyEnvironment(Context context, boolean waiting) {
        SharedPreferences.Editor edit = context.getSharedPreferences("documentreaderrating", 0).edit();
        edit.putBoolean("waitingforemptyenvironment", waiting);
        edit.commit();
    }

    /**
     * Shows a cancellable first prompt, and each of its buttons closes it after opening the next
     * dialog. Neither button, nor cancelling, sets the don't-show-again flag, so a cancelled
     * prompt can appear again on a later due launch.
     */
    public static void showAskRatingDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogLayoutAskRatingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_layout_ask_rating, null, false);
        builder.setView(binding.getRoot());
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // By the code, the binding's starRatingButton opens the star dialog and feedbackButton
        // opens the reason list. The local variable names do not follow these roles.
        Button btnAppRatingLater = binding.starRatingButton;
        Button btnAppRatingStartNow = binding.feedbackButton;

        btnAppRatingLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRatingDialogs.startStarRating(context);
                dialog.dismiss();
            }
        });

        btnAppRatingStartNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRatingDialogs.showRatingFeedbackDialog(context);
                dialog.dismiss();
            }
        });
    }

    /**
     * Nothing is shown once the don't-show-again flag is set. Launch counts 5, 10 and 15 are due,
     * while 3 or 7 are not. A due launch while AdsHelper.isFullScreenShowing is true stores the wait flag
     * instead. The next call then shows the dialog whatever the count.
     */
    public static void maybeShowRatingDialog(Context context) {
        if (!isDontShowAgain(context)) {
            // Asks on every fifth launch; if that moment is not suitable, asks on a later call
            int launchCount = AppLaunchCounter.getLaunchCount(context);
            // The launchCount < 5 test excludes 0, which would otherwise pass the modulo test. On
            // a launch that is not due, the stored wait flag is cleared before the dialog is
            // shown, so a put-off prompt is shown only once.
            if (launchCount < 5 || launchCount % 5 != 0) {
                if (!isWaitingForEmptyEnvironment(context)) {
                    return;
                }
                setWaitingForEmptyEnvironment(context, false);
            } else if (AdsHelper.isFullScreenShowing) {
                setWaitingForEmptyEnvironment(context, true);
                return;
            }
            // Reached either on a due launch without a full-screen ad, or on a call that uses a
            // stored wait flag.
            showAskRatingDialog(context);
        }
    }
}
