/*
 * Stand-in for the office-document engine (com.viewer.united, not served): a plain view that
 * shows the text of a text file (txt, csv, rtf read as text), or the file's name and size,
 * as one page, and calls its host back as the engine does.
 */
package com.viewer.united.officereader.beans;

import android.content.Context;

import com.viewer.united.officereader.DocumentReader;

/** The tool bar for workbooks. */
public class SSToolsbar extends AToolsbar {
    public SSToolsbar(Context context, DocumentReader reader) {
        super(context, reader);
    }
}
