/*
 * Stand-in for the office-document engine (com.viewer.united, not served): a plain view that
 * shows the text of a text file (txt, csv, rtf read as text), or the file's name and size,
 * as one page, and calls its host back as the engine does.
 */
package com.viewer.united.officereader;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

/** The screen that hosts a DocumentReader; the engine calls it back. */
public interface DocumentView {
    Activity getActivity();

    void openFileFinish();

    void updatePageNumber(int currentPage, int pageCount);

    void error(int errorCode);

    boolean hideLoadingViews();

    boolean handleEvent(int actionId, Object obj);

    void showProgress(boolean visible);

    void setFullscreen(boolean fullscreen);

    boolean isFullscreen();

    void changePage();

    void changeZoom();

    void completeLayout();

    void onZoomChanged(float zoom);

    boolean isZoomEnabled();

    boolean isReadOnly();

    boolean isPageFit();

    boolean isScrollable();

    boolean isEditable();

    boolean isAnnotationEnabled();

    boolean isRotatable();

    boolean isModified();

    void setBusy(boolean busy);

    byte getPageListViewMovingPosition();

    byte getDefaultType();

    Object getBackgroundColor();

    String getCharset();

    String convertEncoding(String text);

    String getAppName();

    File getStorageDir();

    void setSelectedPages(List<Integer> pages);

    boolean onEventMethod(View view, MotionEvent e1, MotionEvent e2, float xValue, float yValue, byte eventType);

    default boolean isDocumentReady() {
        return true;
    }

    default boolean isSearchSupported() {
        return true;
    }

    default boolean isScrollEnabled() {
        return true;
    }

    default boolean isShowTitle() {
        return true;
    }

    default int getToolbarOffset() {
        return 0;
    }

    default int getMode() {
        return 0;
    }

    default void refreshToolbar() {
    }

    default void onDocumentLoaded() {
    }

    default void setTouchEnabled(boolean enabled) {
    }
}
