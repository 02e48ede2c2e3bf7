/*
 * Stand-in for the office-document engine (com.viewer.united, not served): a plain view that
 * shows the text of a text file (txt, csv, rtf read as text), or the file's name and size,
 * as one page, and calls its host back as the engine does.
 */
package com.viewer.united.officereader.beans;

import android.content.Context;
import android.widget.LinearLayout;

import com.viewer.united.officereader.DocumentReader;

/** The engine's tool bar above a document. */
public class AToolsbar extends LinearLayout {
    public AToolsbar(Context context, DocumentReader reader) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
