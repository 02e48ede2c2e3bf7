/*
 * Stand-in for the office engine's slide view that SlideTouchListener drives: while in slide-show
 * mode, actions 3 and 4 go to the next slide and 2 and 5 to the previous one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class PresentationView extends View {
    public boolean slideShowMode;
    public int currentIndex;
    public int slideCount;

    public PresentationView(Context context) {
        super(context);
    }

    public boolean isSlideShow() {
        return slideShowMode;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getRealSlideCount() {
        return slideCount;
    }

    public Rect getSlideDrawingRect() {
        return new Rect(0, 0, getWidth(), getHeight());
    }

    public void slideShow(byte action) {
        if (action == 3 || action == 4) {
            currentIndex = Math.min(currentIndex + 1, Math.max(slideCount - 1, 0));
        } else if (action == 2 || action == 5) {
            currentIndex = Math.max(currentIndex - 1, 0);
        }
        invalidate();
    }
}
