/*
 * Stand-in for the android-pdf-viewer widget (com.github.barteksc, not served): the page scroll
 * handle type.
 */
package com.github.barteksc.pdfviewer.scroll;

/**
 * Empty here; the library's interface declares the methods a handle implements.
 */
public interface ScrollHandle {
}
