/*
 * Tracks a zoom scale between 1 and 5 and applies each pinch step as a relative scale around the
 * fingers' focus point. At scale 1 the view goes back to fitting the image. Above 1 it switches to
 * a matrix that starts from the fitted image.
 */
package com.obtenor.office.reader.pdfoption.util;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that the user zooms with two fingers, between its fitted size and five times that.
 */
public class TouchImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Current zoom relative to the fitted image; 1 means fitted.
     */
    private float scale = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: at scale 4, a pinch factor of 1.5 is capped at 5, so the matrix is
                // scaled by 5 / 4 = 1.25.
                float next = Math.max(1f, Math.min(5f, scale * detector.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                // The exact comparison works because the clamp returns exactly 1f when the user
                // zooms out past the fitted size.
                if (scale == 1f) {
                    setScaleType(ScaleType.FIT_CENTER);
                } else {
                    if (getScaleType() != ScaleType.MATRIX) {
                        // Copies the fitted image's matrix on the first zoom step, so zooming
                        // starts from what is on screen and not from an old matrix left in the
                        // field.
                        matrix.set(getImageMatrix());
                        setScaleType(ScaleType.MATRIX);
                    }
                    matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
