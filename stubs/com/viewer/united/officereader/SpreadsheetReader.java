/*
 * Stand-in for the office-document engine (com.viewer.united, not served): a plain view that
 * shows the text of a text file (txt, csv, rtf read as text), or the file's name and size,
 * as one page, and calls its host back as the engine does.
 */
package com.viewer.united.officereader;

/** The reader of a workbook; its pages are the sheets. */
public class SpreadsheetReader extends PaginatedReader {
    public SpreadsheetReader(int sheetCount) {
        super(sheetCount);
    }

    public void setSheetIndex(int index) {
        setSlideIndex(index);
    }
}
