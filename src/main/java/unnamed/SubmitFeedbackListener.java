/*
 * Handles the feedback dialog's submit button by checking the shared reason holder. With no reason
 * it asks for one, with reason six it needs typed text, and otherwise it sends the reason alone.
 * Sending builds an ACTION_SEND email intent with a mailto selector and opens a chooser. If no
 * activity can handle it, a toast is shown instead.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

public class SubmitFeedbackListener implements View.OnClickListener {

    public final RatingButtonListener listener;
    public final Activity activity;
    public final EditText feedbackText;
    public final AlertDialog dialog;

    public SubmitFeedbackListener(RatingButtonListener listener, Activity activity, EditText feedbackText, AlertDialog dialog) {
        this.listener = listener;
        this.activity = activity;
        this.feedbackText = feedbackText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (listener.reason[0].equals("")) {
            Toast.makeText(activity, listener.context.getString(R.string.select_rating_star_feedback), Toast.LENGTH_SHORT).show();
        } else if (listener.reason[0].equals(listener.context.getString(R.string.reason_six))) {
            if (feedbackText.getText().toString().equals("")) {
                Toast.makeText(activity, listener.context.getString(R.string.type_feedback), Toast.LENGTH_SHORT).show();
            } else {
                String subject = listener.context.getString(R.string.feedback_message);
                String body = feedbackText.getText().toString();
                // The body puts the reason on the first line and the typed text after it.
                String intentBody = listener.reason[0] + "\n" + body;
                Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                // The mailto selector limits the chooser to apps that handle email, while the
                // ACTION_SEND intent carries the recipient, subject and body.
                selectorIntent.setData(Uri.parse("mailto:"));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, intentBody);
                intent.setSelector(selectorIntent);
                try {
                    listener.context.startActivity(Intent.createChooser(intent, "Send email..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(listener.context, "" + listener.context.getString(R.string.no_mail_app), Toast.LENGTH_SHORT).show();
                }
                // The dialog closes only after the chooser is started or the toast is shown. When
                // the text is empty, it stays open for another try.
                dialog.dismiss();
            }
        } else {
            dialog.dismiss();
            String subject = listener.context.getString(R.string.feedback_message);
            // Any typed text is ignored here, so the body is the reason string alone.
            String intentBody = listener.reason[0];
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, intentBody);
            intent.setSelector(selectorIntent);
            try {
                listener.context.startActivity(Intent.createChooser(intent, "Send email..."));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(listener.context, "" + listener.context.getString(R.string.no_mail_app), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
