/*
 * Stand-in for the android-pdf-viewer widget (com.github.barteksc, not served): the default
 * page scroll handle, which the stand-in view does not draw.
 */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle implements ScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
