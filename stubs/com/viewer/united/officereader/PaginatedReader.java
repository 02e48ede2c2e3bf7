/*
 * Stand-in for the office-document engine (com.viewer.united, not served): a plain view that
 * shows the text of a text file (txt, csv, rtf read as text), or the file's name and size,
 * as one page, and calls its host back as the engine does.
 */
package com.viewer.united.officereader;

/** The reader of a paged document (word processing, slides, text). */
public class PaginatedReader {
    private final int pageCount;
    private int pageIndex;

    public PaginatedReader(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setSlideIndex(int index) {
        pageIndex = Math.max(0, Math.min(index, pageCount - 1));
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
