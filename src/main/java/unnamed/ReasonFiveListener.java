/*
 * Selects reason five in the low-rating feedback dialog. A tap writes the reason_five string into
 * the reason holder shared through RatingButtonListener, shows ic_box on the fifth icon and
 * icon_circle on the other five, and hides the free-text layout. A later tap on another row
 * overwrites element 0, so only one reason is held at a time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

public class ReasonFiveListener implements View.OnClickListener {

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

    public ReasonFiveListener(RatingButtonListener listener, ImageView reasonOneIcon, ImageView reasonTwoIcon,ImageView reasonThreeIcon, ImageView reasonFourIcon, ImageView reasonFiveIcon, ImageView reasonSixIcon, LinearLayout feedbackLayout) {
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
        listener.reason[0] = listener.context.getString(R.string.reason_five);
        reasonOneIcon.setImageResource(R.mipmap.icon_circle);
        reasonTwoIcon.setImageResource(R.mipmap.icon_circle);
        reasonThreeIcon.setImageResource(R.mipmap.icon_circle);
        reasonFourIcon.setImageResource(R.mipmap.icon_circle);
        reasonFiveIcon.setImageResource(R.mipmap.ic_box);
        reasonSixIcon.setImageResource(R.mipmap.icon_circle);
        // Hiding the layout leaves any typed text in place. SubmitFeedbackListener reads that text
        // only when reason six is chosen.
        feedbackLayout.setVisibility(View.GONE);
    }

}
