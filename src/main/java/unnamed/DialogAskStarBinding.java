/*
 * Holds the views of a star-rating prompt: an emoji image and two texts, a row of five separate
 * star images, and a rate button made of a layout and its label. Each view is found once by id in
 * the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/dialog_ask_star.
 */
public class DialogAskStarBinding extends ViewDataBinding {
    public final ImageView emojiImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * Each star is its own field rather than an array element, so code that treats them in order
     * must name all five.
     */
    public final ImageView starOne;
    public final ImageView starTwo;
    public final ImageView starThree;
    public final ImageView starFour;
    public final ImageView starFive;
    /**
     * The layout and its text are separate fields, so the clickable area and the label can be
     * changed independently.
     */
    public final LinearLayout rateButtonLayout;
    public final AppCompatTextView rateButtonText;

    public DialogAskStarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        emojiImage = root.findViewById(R.id.emojiImage);
        titleText = root.findViewById(R.id.titleText);
        subtitleText = root.findViewById(R.id.subtitleText);
        starOne = root.findViewById(R.id.starOne);
        starTwo = root.findViewById(R.id.starTwo);
        starThree = root.findViewById(R.id.starThree);
        starFour = root.findViewById(R.id.starFour);
        starFive = root.findViewById(R.id.starFive);
        rateButtonLayout = root.findViewById(R.id.rateButtonLayout);
        rateButtonText = root.findViewById(R.id.rateButtonText);
    }
}
