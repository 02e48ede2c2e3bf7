/*
 * Stand-in for the android-pdf-viewer widget (com.github.barteksc, not served): it opens the PDF
 * with pdfbox-android and shows the current page as the bitmap pdfbox renders.
 */
package com.github.barteksc.pdfviewer.model;

import com.shockwave.pdfium.PdfDocument;

/**
 * Only the link is kept here; the library's event also carries the tap and link coordinates.
 */
public class LinkTapEvent {
    private final PdfDocument.Link link;

    public LinkTapEvent(PdfDocument.Link link) {
        this.link = link;
    }

    public PdfDocument.Link getLink() {
        return link;
    }
}
