/*
 * Stand-in for the office-document engine (com.viewer.united, not served): a plain view that
 * shows the text of a text file (txt, csv, rtf read as text), or the file's name and size,
 * as one page, and calls its host back as the engine does.
 */
package com.viewer.united.officereader;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import java.util.Locale;

/** Finds text in the shown document and marks the current match. */
public class PageController {
    private final DocumentReader reader;
    private String key = "";
    private int match = -1;

    PageController(DocumentReader reader) {
        this.reader = reader;
    }

    public boolean find(String text) {
        key = text.toLowerCase(Locale.ROOT);
        match = -1;
        return findNext();
    }

    public boolean findNext() {
        return show(lower().indexOf(key, match + 1));
    }

    public boolean findPrevious() {
        return show(match <= 0 ? -1 : lower().lastIndexOf(key, match - 1));
    }

    public int getMatchIndex() {
        return match;
    }

    /** Jumps to the page; the host hears of the page change after the jump has returned. */
    public void goToPage(int page) {
        if (reader.getActiveReader() instanceof PaginatedReader) {
            PaginatedReader paginated = (PaginatedReader) reader.getActiveReader();
            paginated.setSlideIndex(page - 1);
            reader.post(() -> reader.getHost().updatePageNumber(paginated.getPageIndex() + 1, paginated.getPageCount()));
        }
    }

    private String lower() {
        return reader.getText().toLowerCase(Locale.ROOT);
    }

    private boolean show(int index) {
        if (key.isEmpty() || index < 0) {
            return false;
        }
        match = index;
        TextView view = reader.getTextView();
        Spannable marked = new SpannableString(reader.getText());
        marked.setSpan(new BackgroundColorSpan(Color.YELLOW), index, index + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(marked);
        return true;
    }
}
