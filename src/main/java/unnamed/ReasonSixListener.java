/*
 * Selects reason six in the low-rating feedback dialog. A tap writes the reason_six string into
 * the reason holder shared through RatingButtonListener, shows ic_box on the sixth icon and
 * icon_circle on the other five, and reveals the free-text layout. A later tap on another row
 * overwrites element 0 and hides the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

public class ReasonSixListener implements View.OnClickListener {

    /**
     * Supplies the shared reason holder and the context used to look up the reason text.
     */
    public final RatingButtonListener listener;
    public final ImageView reasonOneIcon;
    public final ImageView reasonTwoIcon;
    public final ImageView reasonThreeIcon;
    public final ImageView reasonFourIcon;
    public final ImageView reasonFiveIcon;
    public final ImageView reasonSixIcon;
    public final LinearLayout feedbackLayout;

    public ReasonSixListener(RatingButtonListener listener, ImageView reasonOneIcon, ImageView reasonTwoIcon,ImageView reasonThreeIcon, ImageView reasonFourIcon, ImageView reasonFiveIcon, ImageView reasonSixIcon, LinearLayout feedbackLayout) {
        this.listener = listener;
        this.reasonOneIcon = reasonOneIcon;
        this.reasonTwoIcon = reasonTwoIcon;
        this.reasonThreeIcon = reasonThreeIcon;
        this.reasonFourIcon = reasonFourIcon;
        this.reasonFiveIcon = reasonFiveIcon;
        this.reasonSixIcon = reasonSixIcon;
        this.feedbackLayout = feedbackLayout;
    }

    @Override
    public void onClick(View view) {
        listener.reason[0] = listener.context.getString(R.string.reason_six);
        reasonOneIcon.setImageResource(R.mipmap.icon_circle);
        reasonTwoIcon.setImageResource(R.mipmap.icon_circle);
        reasonThreeIcon.setImageResource(R.mipmap.icon_circle);
        reasonFourIcon.setImageResource(R.mipmap.icon_circle);
        reasonFiveIcon.setImageResource(R.mipmap.icon_circle);
        reasonSixIcon.setImageResource(R.mipmap.ic_box);
        // The field must be visible here, because SubmitFeedbackListener refuses reason six until
        // some feedback text has been typed.
        feedbackLayout.setVisibility(View.VISIBLE);
    }

}
