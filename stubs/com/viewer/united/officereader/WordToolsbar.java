/*
 * Stand-in for the office-document engine (com.viewer.united, not served): a plain view that
 * shows the text of a text file (txt, csv, rtf read as text), or the file's name and size,
 * as one page, and calls its host back as the engine does.
 */
package com.viewer.united.officereader;

import android.content.Context;

import com.viewer.united.officereader.beans.AToolsbar;

/** The tool bar for word-processing and text documents. */
public class WordToolsbar extends AToolsbar {
    public WordToolsbar(Context context, DocumentReader reader) {
        super(context, reader);
    }
}
