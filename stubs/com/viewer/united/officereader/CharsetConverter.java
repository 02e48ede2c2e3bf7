/*
 * Stand-in for the office-document engine (com.viewer.united, not served): a plain view that
 * shows the text of a text file (txt, csv, rtf read as text), or the file's name and size,
 * as one page, and calls its host back as the engine does.
 */
package com.viewer.united.officereader;

/** Turns the engine's message keys into the text shown to the user. */
public class CharsetConverter {
    private static final CharsetConverter INSTANCE = new CharsetConverter();

    public static CharsetConverter getInstance() {
        return INSTANCE;
    }

    public String convert(String key) {
        if ("DIALOG_FIND_NOT_FOUND".equals(key)) {
            return "Not found";
        }
        return key;
    }
}
