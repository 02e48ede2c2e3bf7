/*
 * Stand-in for the office-document engine (com.viewer.united, not served): a plain view that
 * shows the text of a text file (txt, csv, rtf read as text), or the file's name and size,
 * as one page, and calls its host back as the engine does.
 */
package com.viewer.united.officereader;

import android.graphics.Bitmap;

/** Gives the engine bitmaps to draw pages into. */
public interface BitmapCallback {
    byte getBitmapType();

    void setBitmapType(byte type);

    Bitmap getBitmap(int width, int height);

    void callBack(Bitmap bitmap);

    void dispose();
}
