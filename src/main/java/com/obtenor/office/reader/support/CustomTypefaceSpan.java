/*
 * Text span that draws and measures with a given Typeface object instead of a family name. Where
 * the new typeface lacks a bold or italic style the old one had, that style is faked on the paint.
 */
package com.obtenor.office.reader.support;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(String font, Typeface typeface) {
        super(font);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypefaceStyle(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypefaceStyle(paint, typeface);
    }

    /**
     * Worked example: old style BOLD_ITALIC (3) and new ITALIC (2) give 3 & ~2 = 1, so fake bold
     * is set and no skew; a null old typeface counts as style 0, so nothing is faked.
     */
    public static void applyTypefaceStyle(Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        // Styles the old typeface had but the new one lacks are faked on the paint
        int style = oldStyle & (~typeface.getStyle());
        if ((style & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((style & Typeface.ITALIC) != 0) {
            // A negative horizontal skew slants the glyphs to the right, imitating italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
