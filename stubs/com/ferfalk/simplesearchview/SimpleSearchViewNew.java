/*
 * Stand-in for the search widget of the document viewer (com.ferfalk.simplesearchview, not
 * served): the SimpleSearchView field with buttons that step to the previous and next match.
 */
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class SimpleSearchViewNew extends SimpleSearchView {
    public SimpleSearchViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageButton previous = new ImageButton(context);
        previous.setImageResource(android.R.drawable.arrow_up_float);
        previous.setOnClickListener(v -> {
            if (getSearchViewListener() instanceof SearchViewListener) {
                ((SearchViewListener) getSearchViewListener()).onSearchPrevious();
            }
        });
        ImageButton next = new ImageButton(context);
        next.setImageResource(android.R.drawable.arrow_down_float);
        next.setOnClickListener(v -> {
            if (getSearchViewListener() instanceof SearchViewListener) {
                ((SearchViewListener) getSearchViewListener()).onSearchNext();
            }
        });
        bar.addView(previous);
        bar.addView(next);
    }

    public interface SearchViewListener extends SimpleSearchView.SearchViewListener {
        void onSearchPrevious();

        void onSearchNext();
    }
}
