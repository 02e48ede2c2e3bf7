/*
 * Touch handler for a PresentationView that registers itself on the view. While the view is in
 * slideshow mode, it turns flings and taps inside the slide into slideShow calls with numeric byte
 * codes. Other gestures are passed to the base listener and reported as handled.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class SlideTouchListener extends BaseGestureListener {

    public PresentationView slideView;

    public SlideTouchListener(PresentationView slideView, PageListener viewer) {
        super(slideView.getContext(), viewer);
        this.slideView = slideView;
        this.slideView.setOnTouchListener(this);
        this.slideView.setLongClickable(true);
    }

    /**
     * Clears the view reference, so no gesture callback may run after release.
     */
    @Override
    public void release() {
        super.release();
        this.slideView = null;
    }

    @Override
    public void onFling(int velocityX, int velocityY) {
        if (!this.slideView.isSlideShow()) {
            return;
        }

        // a slow fling acts like a tap
        if (Math.abs(velocityY) < 400 && Math.abs(velocityX) < 400) {
            // Example: velocities (300, -350) are both under 400, so code 3 is sent here and the
            // base onFling is not reached.
            this.slideView.slideShow((byte) 3);
            return;
        }

        super.onFling(velocityX, velocityY);

        int slideIndex = this.slideView.getCurrentIndex();
        // The larger speed picks the axis, and ties go horizontal. For example, (-900, 200) is
        // horizontal and sends code 4, while (100, 800) is vertical and sends code 2 when the
        // index is at most count - 1.
        if (Math.abs(velocityY) > Math.abs(velocityX)) {
            if (velocityY < 0 && slideIndex >= 0) {
                this.slideView.slideShow((byte) 3);
            } else if (velocityY > 0 && slideIndex <= (this.slideView.getRealSlideCount() - 1)) {
                this.slideView.slideShow((byte) 2);
            }
        } else {
            if (velocityX < 0 && slideIndex >= 0) {
                this.slideView.slideShow((byte) 4);
            } else if (velocityX > 0 && slideIndex < (this.slideView.getRealSlideCount() - 1)) {
                // Code 5 needs a next slide: the index must be below getRealSlideCount() - 1.
                this.slideView.slideShow((byte) 5);
            }
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        super.onDoubleTap(e);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        super.onScroll(e1, e2, distanceX, distanceY);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        super.onSingleTapUp(e);
        // Only a tap inside the slide drawing rectangle during a slideshow sends code 3; taps
        // elsewhere are still reported as handled.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            Rect slideDrawingRect = slideView.getSlideDrawingRect();
            if (slideView.isSlideShow()) {
                if (slideDrawingRect.contains((int)e.getX(), (int)e.getY())) {
                    slideView.slideShow((byte) 3);
                }
            }
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false after the base handling, so the view's own touch processing, including
        // long clicks, still runs.
        super.onTouch(v, event);
        return false;
    }
}
