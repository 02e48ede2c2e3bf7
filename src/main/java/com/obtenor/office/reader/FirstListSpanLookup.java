/*
 * Gives each row of a two-column grid its width, based on the activity's documentItems list: a
 * null entry spans both columns (2), any other entry spans one.
 */
package com.obtenor.office.reader;

import androidx.recyclerview.widget.GridLayoutManager;

public class FirstListSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final StartActivity activity;

    public FirstListSpanLookup(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return activity.documentItems.get(position) == null ? 2 : 1;
    }
}
