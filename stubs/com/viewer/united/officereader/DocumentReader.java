/*
 * Stand-in for the office-document engine (com.viewer.united, not served): a plain view that
 * shows the text of a text file (txt, csv, rtf read as text), or the file's name and size,
 * as one page, and calls its host back as the engine does.
 */
package com.viewer.united.officereader;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import unnamed.PageListener;

/** Opens a document for its host and gives the view that shows it. */
public class DocumentReader implements PageListener {
    public static final int ERROR_OPEN = 1;
    private final DocumentView host;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PageController pageController = new PageController(this);
    private final SystemControl systemControl = new SystemControl();
    private final AppControl appControl = new AppControl();
    private ScrollView view;
    private TextView textView;
    private String text = "";
    private String filePath;
    private Object activeReader;
    private BitmapCallback bitmapCallback;

    public DocumentReader(DocumentView host) {
        this.host = host;
    }

    public DocumentView getHost() {
        return host;
    }

    /** Runs the callback on the main thread after the current call returns, as the engine's callbacks come. */
    void post(Runnable callback) {
        main.post(callback);
    }

    public void setBitmapCallback(BitmapCallback callback) {
        bitmapCallback = callback;
    }

    public String getFilePath() {
        return filePath;
    }

    /** Reads the file off the main thread, then calls openFileFinish and updatePageNumber. */
    public void openFile(String path) {
        filePath = path;
        new Thread(() -> {
            File file = new File(path);
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            try {
                String shown;
                if (extension.equals("txt") || extension.equals("csv") || extension.equals("rtf")) {
                    shown = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                } else {
                    if (!file.isFile()) {
                        throw new java.io.FileNotFoundException(path);
                    }
                    shown = name + "\n" + file.length() + " bytes";
                }
                final String content = shown;
                main.post(() -> {
                    text = content;
                    activeReader = extension.startsWith("xl") ? new SpreadsheetReader(1) : new PaginatedReader(1);
                    host.openFileFinish();
                    host.updatePageNumber(1, 1);
                });
            } catch (Exception e) {
                main.post(() -> host.error(ERROR_OPEN));
            }
        }).start();
    }

    public View getView() {
        if (view == null) {
            Activity activity = host.getActivity();
            textView = new TextView(activity);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(0xFF212121);
            textView.setPadding(32, 32, 32, 32);
            textView.setText(text);
            view = new ScrollView(activity);
            view.setBackgroundColor(0xFFFFFFFF);
            view.addView(textView);
        }
        return view;
    }

    TextView getTextView() {
        getView();
        return textView;
    }

    public String getText() {
        return text;
    }

    public Object getActiveReader() {
        return activeReader;
    }

    public PageController getPageController() {
        return pageController;
    }

    @Override
    public SystemControl getSystemControl() {
        return systemControl;
    }

    public AppControl getAppControl() {
        return appControl;
    }

    public Object getActionValue(int actionId, Object value) {
        return null;
    }

    @Override
    public void doAction(int actionId, Object value) {
    }

    public boolean shouldExit() {
        return false;
    }

    public Dialog createDialog(Activity activity, int id) {
        return null;
    }

    public class SystemControl {
        public ErrorHandler getErrorHandler() {
            return error -> host.error(ERROR_OPEN);
        }
    }

    public interface ErrorHandler {
        void handle(Throwable error);
    }

    public class AppControl {
        public void dispose() {
            if (bitmapCallback != null) {
                bitmapCallback.dispose();
            }
        }
    }
}
