/*
 * Stand-in for the office-document engine (com.viewer.united, not served): a plain view that
 * shows the text of a text file (txt, csv, rtf read as text), or the file's name and size,
 * as one page, and calls its host back as the engine does.
 */
package com.viewer.united.officereader.beans;

import android.content.Context;

import com.viewer.united.officereader.DocumentReader;

/** The tool bar for slides. */
public class PGToolsbar extends AToolsbar {
    public PGToolsbar(Context context, DocumentReader reader) {
        super(context, reader);
    }
}
