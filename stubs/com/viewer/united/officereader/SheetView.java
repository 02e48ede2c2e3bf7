/*
 * Stand-in for the office-document engine (com.viewer.united, not served): a plain view that
 * shows the text of a text file (txt, csv, rtf read as text), or the file's name and size,
 * as one page, and calls its host back as the engine does.
 */
package com.viewer.united.officereader;

import android.content.Context;
import android.widget.TextView;

/** The bar of sheet names below a workbook. */
public class SheetView extends TextView {
    public SheetView(Context context, DocumentReader reader) {
        super(context);
        setText("Sheet1");
        setPadding(24, 12, 24, 12);
    }
}
