/*
 * Stand-in for the office engine's gesture base that SlideTouchListener extends: touches on the
 * view go through a GestureDetector, and a fling is reported with its velocities as whole numbers.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class BaseGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public PageListener control;
    public GestureDetector detector;

    public BaseGestureListener(Context context, PageListener control) {
        this.control = control;
        this.detector = new GestureDetector(context, this);
    }

    public void release() {
        control = null;
        detector = null;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        onFling((int) velocityX, (int) velocityY);
        return true;
    }

    public void onFling(int velocityX, int velocityY) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector != null && detector.onTouchEvent(event);
    }
}
