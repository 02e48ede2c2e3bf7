/*
 * Draws a fixed ring and a dot offset from its centre by the last x and y given to setValues,
 * which stores them and asks for a redraw. The ring's radius sets the scale, so an input of 10
 * reaches the ring.
 */
package com.obtenor.office.reader.documentscanner.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanner's level: a ring with a dot that moves away from its centre as the device tilts
 * (the accelerometer's x and y, in m/s²).
 */
public class GaugeAcceleration extends View {
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float x;
    public float y;

    public GaugeAcceleration(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4);
        ringPaint.setColor(Color.WHITE);
        dotPaint.setColor(Color.YELLOW);
    }

    public void setValues(float x, float y) {
        this.x = x;
        this.y = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracting 4, the stroke width, keeps the ring's edge inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - 4;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        float scale = radius / 10f;
        // x is subtracted, so a positive x moves the dot left, while a positive y moves it down.
        // In a 200x200 view the radius is 96 and the scale 9.6, so x = 5 puts the dot 48 px left
        // of centre. Input beyond 10 puts the dot past the ring.
        canvas.drawCircle(cx - x * scale, cy + y * scale, radius / 6f, dotPaint);
    }
}
