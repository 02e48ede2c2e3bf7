/*
 * Stand-in for the android-pdf-viewer widget (com.github.barteksc, not served): it opens the PDF
 * with pdfbox-android and shows the current page as the bitmap pdfbox renders.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
