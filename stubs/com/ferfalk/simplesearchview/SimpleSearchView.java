/*
 * Stand-in for the SimpleSearchView widget (com.ferfalk.simplesearchview, not served): a search
 * field over the toolbar that reports query text and its opening and closing to its listeners.
 */
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class SimpleSearchView extends FrameLayout {
    protected final LinearLayout bar;
    protected final ImageButton backButton;
    private final EditText searchEditText;
    private final Point revealAnimationCenter = new Point();
    private OnQueryTextListener onQueryTextListener;
    private SearchViewListener searchViewListener;
    private boolean open;

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFFFFFFF);
        backButton = new ImageButton(context);
        backButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        backButton.setBackground(null);
        backButton.setOnClickListener(v -> closeSearch());
        searchEditText = new EditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setHint(android.R.string.search_go);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (onQueryTextListener != null) {
                onQueryTextListener.onQueryTextSubmit(searchEditText.getText().toString());
            }
            return true;
        });
        searchEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onQueryTextListener != null) {
                    if (s.length() == 0) {
                        onQueryTextListener.onQueryTextCleared();
                    } else {
                        onQueryTextListener.onQueryTextChange(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
        bar.addView(backButton);
        bar.addView(searchEditText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(View.GONE);
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    /**
     * Ignored here; the library applies this drawable as the edit field's cursor.
     */
    public void setCursorDrawable(int drawable) {
    }

    public void setBackIconColor(int color) {
        backButton.setColorFilter(color);
    }

    /**
     * Ignored here, so no voice button appears; the library shows one when voice input is
     * available.
     */
    public void enableVoiceSearch(boolean voiceSearch) {
    }

    /**
     * Nothing in this stub sets or reads this point; the library uses it as the center of its
     * reveal animation.
     */
    public Point getRevealAnimationCenter() {
        return revealAnimationCenter;
    }

    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public boolean isSearchOpen() {
        return open;
    }

    public void showSearch() {
        open = true;
        setVisibility(View.VISIBLE);
        searchEditText.requestFocus();
        if (searchViewListener != null) {
            // Both callbacks fire at once here because nothing animates; the library calls the
            // Animation one only when its reveal ends.
            searchViewListener.onSearchViewShown();
            searchViewListener.onSearchViewShownAnimation();
        }
    }

    public void closeSearch() {
        open = false;
        searchEditText.setText("");
        setVisibility(View.GONE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
            searchViewListener.onSearchViewClosedAnimation();
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    protected SearchViewListener getSearchViewListener() {
        return searchViewListener;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();

        void onSearchViewShownAnimation();

        void onSearchViewClosedAnimation();
    }
}
