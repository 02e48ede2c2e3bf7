/*
 * Stand-in for the android-pdf-viewer widget (com.github.barteksc, not served): it opens the PDF
 * with pdfbox-android and shows the current page as the bitmap pdfbox renders.
 */
package com.github.barteksc.pdfviewer.link;

import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public interface LinkHandler {
    void handleLinkEvent(LinkTapEvent event);
}
