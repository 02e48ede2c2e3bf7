/*
 * Opens a word-processing, spreadsheet or presentation file, whose path comes from the "filepath"
 * intent extra, in a DocumentReader and serves as that reader's DocumentView callback host, with a
 * back button and an orientation toggle. onCreate applies the saved language and immersive
 * fullscreen, builds the reader with a bitmap callback that reuses one ARGB_8888 bitmap, and posts
 * openFileFromIntent to run after the current pass. openFileFromIntent shows an error dialog when
 * no path was passed; otherwise it sets the title from a normalized path, adds the matching
 * toolbar and opens the file. The reader then calls openFileFinish to add its view below the
 * toolbar and calls updatePageNumber on page changes, which updates the indicator, records the
 * last page and jumps once to the page saved in DocUtils.currentIndex.
 */
package com.obtenor.office.reader.rotatedocument;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.viewer.united.officereader.beans.AToolsbar;
import com.viewer.united.officereader.beans.PGToolsbar;
import com.viewer.united.officereader.beans.SSToolsbar;

import java.io.File;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityRotateWordslideBinding;
import unnamed.AppLaunchCounter;
import unnamed.DialogErrorBinding;
import com.viewer.united.officereader.WordToolsbar;
import unnamed.DocUtils;
import com.viewer.united.officereader.DocumentView;
import unnamed.ReaderUtils;
import com.viewer.united.officereader.DocumentReader;
import com.viewer.united.officereader.CharsetConverter;
import unnamed.FileUtils2;
import com.viewer.united.officereader.BitmapCallback;
import unnamed.LastPageHelper;
import com.viewer.united.officereader.SpreadsheetReader;
import com.viewer.united.officereader.PaginatedReader;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts a DocumentReader for word processing, spreadsheet and slide files, with a rotate toggle.
 * Most DocumentView callbacks return fixed answers: read-only, zoom off, fullscreen not allowed.
 */
public class RotateWordandSlideActivity  extends AppCompatActivity implements DocumentView {
    public int sdkVersion;
    public ImageView backButton, rotateButton;
    /**
     * savedPage is the page to jump to once pages are available, taken from DocUtils.currentIndex
     * when a path is passed, and 0 means no jump; pageLoaded makes that jump happen only once.
     */
    public int savedPage = 0;
    public boolean pageLoaded = false;
    public Intent launchIntent;
    /**
     * Holds the same "filepath" extra as filePath, not a separate display name.
     */
    public String fileName;
    public String filePath;
    public DocumentReader documentView;
    public AToolsbar toolsBar;
    public LinearLayout bottomContainer;
    public View dividerView;
    public ActionBar actionBar;
    /**
     * Action bar title: the path after FileUtils2.normalizePath, with doubled known extensions
     * collapsed.
     */
    public String normalizedPath = "";
    public TextView pageIndicator;
    public LinearLayout paddingLayout;
    public RelativeLayout loadingLayout;
    public ActivityRotateWordslideBinding binding;

    @Override
    public byte getPageListViewMovingPosition() {
        return 0;
    }

    @Override
    public byte getDefaultType() {
        return 0;
    }

    @Override
    public void changePage() {
    }

    @Override
    public void changeZoom() {
    }

    @Override
    public void completeLayout() {
    }

    @Override
    public boolean isZoomEnabled() {
        return false;
    }

    @Override
    public boolean hideLoadingViews() {
        pageIndicator.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean isAnnotationEnabled() {
        return true;
    }

    @Override
    public void onZoomChanged(float v) {
    }

    /**
     * The single bitmap handed out by the bitmap callback built in onCreate; it is replaced only
     * when a different size is requested.
     */
    public Bitmap pageBitmap;
    public boolean showTitle=true;
    @Override
    public boolean isRotatable() {
        return true;
    }

    @Override
    public boolean isPageFit() {
        return true;
    }

    @Override
    public boolean isScrollable() {
        return true;
    }

    /**
     * Returned as an Object holding the boxed ARGB int parsed once from "#e6e6e6" in the field
     * initializer.
     */
    @Override
    public Object getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setSelectedPages(List<Integer> pageIndexes) {
    }

    @Override
    public int getMode() {
        return 0;
    }

    /**
     * The reader is given the GBK charset, and text it passes back through convertEncoding goes
     * through the shared CharsetConverter instance.
     */
    @Override
    public String getCharset() {
        return "GBK";
    }

    @Override
    public String convertEncoding(String content) {
        return CharsetConverter.getInstance().convert(content);
    }

    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }

    /**
     * setBusy and isModified share this one flag: whatever value the reader last passed to setBusy
     * is what isModified returns.
     */
    public boolean modified;

    @Override
    public boolean isModified() {
        return modified;
    }

    @Override
    public void setBusy(boolean modified) {
        this.modified = modified;
    }

    /**
     * Dialog creation by id is delegated to the reader, which builds the dialog for this activity.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        return documentView.createDialog(this, id);
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    public Object backgroundColor = Color.parseColor("#e6e6e6");

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public boolean isSearchSupported() {
        return true;
    }

    /**
     * Only adds FLAG_FULLSCREEN to the window attributes when the argument is true; false leaves
     * the flags as they are.
     */
    @Override
    public void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
    }

    /**
     * Returns true for the 16 listed action ids and false for every other id; data is ignored and
     * no work is done for any id.
     */
    @Override
    public boolean handleEvent(int actionId, Object data) {
        switch (actionId) {
            case 0:
            case 15:
            case 20:
            case 25:
            case 268435464:
            case 1073741828:
            case 536870912:
            case 536870913:
            case 536870937:
            case 536870938:
            case 536870939:
            case 536870940:
            case 536870941:
            case 788529152:
            case 788529153:
            case 788529154:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onEventMethod(View view, MotionEvent event, MotionEvent secondEvent, float xValue, float yValue, byte eventType) {
        return false;
    }

    /**
     * Only runs the default back handling, which leaves the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The language is set before setContentView, so the inflated layout and later getString
        // calls resolve text in the saved language; API 17 and later use setLocale, and older
        // levels assign the locale field.
        this.setFullscreen(true);
        String currentLanguageCode = AppLaunchCounter.getLanguage(this);
        Locale locale = new Locale(currentLanguageCode);
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        res.updateConfiguration(config, dm);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rotate_wordslide);
        binding.getRoot().setKeepScreenOn(true);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        // Created here so that showPage can use it later to jump to savedPage.
        pageJumper = new LastPageHelper(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        sdkVersion = android.os.Build.VERSION.SDK_INT;
        // From API 19 the decor view gets a fixed six-flag visibility mask; the listener reapplies
        // it whenever the fullscreen bit is reported cleared, and onWindowFocusChanged reapplies
        // it when focus returns.
        if (sdkVersion >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(0x00001000 | 0x00000400 | 0x00000200 | 0x00000100 | 0x00000004 | 0x00000002);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int v) {
                    if ((v & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(0x00001000 | 0x00000400 | 0x00000200 | 0x00000100 | 0x00000004 | 0x00000002);
                    }
                }
            });
        }
        // paddingLayout has to be bound before adjustLayoutPadding reads it; the loading overlay
        // stays visible and the indicator hidden until the reader reports pages or an error.
        paddingLayout = binding.content.paddingLayout;
        adjustLayoutPadding(null);
        pageIndicator = binding.content.pageIndicator;
        pageIndicator.setVisibility(View.GONE);
        loadingLayout = binding.content.loadingLayout;
        loadingLayout.setVisibility(View.VISIBLE);
        // savedPage is taken from the shared DocUtils.currentIndex only when a path is passed;
        // without a path it stays 0, and openFileFromIntent shows the error dialog.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("filepath")) {
            fileName = getIntent().getExtras().getString("filepath");
            savedPage = DocUtils.currentIndex;
        }
        // The extension starts at the last dot: "/docs/a.pptx" gives ".pptx"; a name with no dot
        // gives the whole string, because lastIndexOf returns -1 and Math.max clamps it to 0; a
        // null name gives an empty string.
        String ext = fileName == null ? "" : fileName.substring(Math.max(0, fileName.lastIndexOf(".")));
        launchIntent = getIntent();
        actionBar = getSupportActionBar();
        // Both the toolbar's up arrow and backButton finish the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RotateWordandSlideActivity.this.finish();
            }
        });
        backButton = binding.content.backButton;
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rotateButton = binding.content.rotateButton;
        // Requests the opposite of the current orientation: portrait requests landscape, and
        // anything else requests portrait, which locks the screen to that orientation from then
        // on.
        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    RotateWordandSlideActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    RotateWordandSlideActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        // The reader is only created here; the file is opened later in openFileFromIntent, once
        // the posted runnable runs.
        documentView = new DocumentReader(this);
        documentView.setBitmapCallback(new BitmapCallback() {
            @Override
            public void dispose() {
            }

            @Override
            public byte getBitmapType() {
                return 1;
            }

            @Override
            public void setBitmapType(byte pageType) {
            }

            // Returns null for a zero width or height. Otherwise it reuses pageBitmap when the
            // size matches, and if not it recycles the old bitmap and allocates a new ARGB_8888
            // one, so only one is held: a 1080 x 1920 request takes about 8 MB at 4 bytes per
            // pixel. Every caller gets the same object, so a bitmap handed out earlier is recycled
            // when the size changes.
            @Override
            public Bitmap getBitmap(int width, int height) {
                if (width == 0 || height == 0) {
                    return null;
                }
                if (RotateWordandSlideActivity.this.pageBitmap == null || RotateWordandSlideActivity.this.pageBitmap.getWidth() != width || RotateWordandSlideActivity.this.pageBitmap.getHeight() != height) {
                    if (RotateWordandSlideActivity.this.pageBitmap != null) {
                        RotateWordandSlideActivity.this.pageBitmap.recycle();
                    }
                    RotateWordandSlideActivity.this.pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                }
                return RotateWordandSlideActivity.this.pageBitmap;
            }

            @Override
            public void callBack(Bitmap bitmap) {
            }
        });
        bottomContainer = binding.content.bottomContainer;
        // Posting to bottomContainer runs openFileFromIntent on the UI thread after onCreate
        // returns, once the container is attached, instead of during onCreate.
        bottomContainer.post(new Runnable() {
            @Override
            public void run() {
                openFileFromIntent();
            }
        });
    }

    @Override
    public void setTouchEnabled(boolean enabled) {

    }
    @Override
    public Activity getActivity() {return this;}
    /**
     * Prefers the app-specific external files directory and falls back to internal files when that
     * call returns null.
     */
    @Override
    public File getStorageDir() {
        File file = this.getExternalFilesDir(null);
        return file != null ? file : this.getFilesDir();
    }

    @Override
    public boolean isDocumentReady() {
        return true;
    }

    public void openDocument() {

    }

    public void releaseResources() {

    }

    @Override
    public boolean isShowTitle() {
        return showTitle;
    }

    @Override
    public boolean isEditable() {return true;}
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Unlike the PDF screen, only landscape and portrait are handled, so an undefined orientation
     * keeps the previous padding. Example with a 72 px status bar: landscape gives left padding
     * 72, and portrait gives top padding 72.
     */
    public final void adjustLayoutPadding(Configuration newConfig) {

        if (newConfig == null) newConfig = getResources().getConfiguration();
        int orientation = newConfig.orientation;
        // Check if the device is in landscape mode
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            paddingLayout.setPadding(getStatusBarHeight(), 0, 0, 0);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            paddingLayout.setPadding(0, getStatusBarHeight(), 0, 0);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Adjust the layout padding based on orientation
        adjustLayoutPadding(newConfig);

    }

    /**
     * Without a "filepath" extra it shows the error dialog, whose close button or a cancel calls
     * onBackPressed, and returns before filePath is used.
     */
    public final void openFileFromIntent() {

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("filepath")) {
            filePath = getIntent().getExtras().getString("filepath");
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            DialogErrorBinding dialogLayout = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_error, null, false);
            builder.setView(dialogLayout.getRoot());

            RelativeLayout okButton = dialogLayout.closeLayout;

            final AlertDialog dialog = builder.create();

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    onBackPressed();
                }
            });

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    onBackPressed();
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.show();
            return;
        }
        // Doubled extensions are collapsed for the title only: after normalizePath,
        // "report.docx.docx" becomes "report.docx", while documentView still opens the original
        // filePath. The contains checks are case-sensitive, so ".DOCX.DOCX" is left unchanged.
        if (filePath.contains(".xls.xls") || filePath.contains(".xlsx.xlsx") || filePath.contains(".doc.doc") || filePath.contains(".docx.docx") || filePath.contains(".ppt.ppt") || filePath.contains(".pptx.pptx") || filePath.contains(".txt.txt") || filePath.contains(".pdf.pdf")) {
            normalizedPath = FileUtils2.normalizePath(filePath);
            normalizedPath = normalizedPath.replace(".xls.xls", ".xls");
            normalizedPath = normalizedPath.replace(".xlsx.xlsx", ".xlsx");
            normalizedPath = normalizedPath.replace(".doc.doc", ".doc");
            normalizedPath = normalizedPath.replace(".docx.docx", ".docx");
            normalizedPath = normalizedPath.replace(".ppt.ppt", ".ppt");
            normalizedPath = normalizedPath.replace(".pptx.pptx", ".pptx");
            normalizedPath = normalizedPath.replace(".txt.txt", ".txt");
            normalizedPath = normalizedPath.replace(".pdf.pdf", ".pdf");
        } else {
            normalizedPath = FileUtils2.normalizePath(filePath);
        }
        actionBar.setTitle(normalizedPath);
        // The toolbar is added to bottomContainer before the reader is asked to open the file, so
        // it comes ahead of the views that openFileFinish later appends there.
        setupToolbar();
        documentView.openFile(filePath);
        openDocument();
    }

    /**
     * Ignores show and always turns off the window's indeterminate progress; the loading overlay
     * is handled by hideLoadingViews, showPage and error instead.
     */
    @Override
    public void showProgress(final boolean show) {
        setProgressBarIndeterminateVisibility(false);
    }

    /**
     * Because the match is on bare suffixes, "/x/Budget.XLSM" lowercases to end in "xlsm" and gets
     * SSToolsbar, and a dotless path such as "/x/mydoc" still ends in "doc" and gets WordToolsbar.
     */
    public final void setupToolbar() {
        // The toolbar is picked by the suffix of the lowercased path, matched without the dot.
        // Anything unlisted, including PDF, gets the WordToolsbar.
        String path = filePath.toLowerCase();
        if (path.endsWith("doc") || path.endsWith("docx") || path.endsWith("txt") || path.endsWith("dot") || path.endsWith("dotx") || path.endsWith("dotm")) {
            toolsBar = new WordToolsbar(getApplicationContext(), documentView);
        } else if (path.endsWith("xls") || path.endsWith("xlsx") || path.endsWith("xlt") || path.endsWith("xltx") || path.endsWith("xltm") || path.endsWith("xlsm")) {
            toolsBar = new SSToolsbar(getApplicationContext(), documentView);
        } else if (path.endsWith("ppt") || path.endsWith("pptx") || path.endsWith("pot") || path.endsWith("pptm") || path.endsWith("potx") || path.endsWith("potm")) {
            toolsBar = new PGToolsbar(getApplicationContext(), documentView);
        } else {
            toolsBar = new WordToolsbar(getApplicationContext(), documentView);
        }
        bottomContainer.addView(toolsBar);
    }

    /**
     * Appends a 1 px light grey divider and then the reader's view, sized MATCH_PARENT (-1) in
     * both directions. The shared DocUtils.currentIndex is treated as one-based here: a stored 3
     * selects sheet or slide index 2.
     */
    @Override
    public void openFileFinish() {
        dividerView = new View(getApplicationContext());
        dividerView.setBackgroundColor(Color.parseColor("#e6e6e6"));
        bottomContainer.addView(dividerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0x1));
        View view = documentView.getView();
        bottomContainer.addView(view, new LinearLayout.LayoutParams(-1, -1));
        if (documentView.getActiveReader() instanceof SpreadsheetReader) {
            ((SpreadsheetReader) documentView.getActiveReader()).setSheetIndex(DocUtils.currentIndex - 1);
        }
        if (documentView.getActiveReader() instanceof PaginatedReader) {
            ((PaginatedReader) documentView.getActiveReader()).setSlideIndex(DocUtils.currentIndex - 1);
        }
        // The indicator is hidden only for an exact lowercase ".xls" or ".xlsx" last extension;
        // updatePageNumber makes it visible again each time it is called.
        String ext = filePath.substring(Math.max(0, filePath.lastIndexOf(".")));
        if (ext.equals(".xls") || ext.equals(".xlsx")) {
            pageIndicator.setVisibility(View.GONE);
        } else {
            pageIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= 19 && hasFocus) {
            this.getWindow().getDecorView().setSystemUiVisibility(0x00001000 | 0x00000400 | 0x00000200 | 0x00000100 | 0x00000004 | 0x00000002);
        }
    }

    /**
     * index is shown as given, so index 3 with total 12 shows "3 / 12", and it is saved both as
     * this file's last page and as DocUtils.currentIndex. The first update whose total is at least
     * savedPage runs showPage; with savedPage 5, an update with total 3 waits and one with total
     * 12 jumps. With savedPage 0, the first update qualifies.
     */
    @Override
    public void updatePageNumber(int index, int total) {
        if (pageIndicator != null) {
            String number = String.valueOf(index) + " / " + String.valueOf(total);
            if (pageIndicator.getVisibility() != View.VISIBLE) {
                pageIndicator.setVisibility(View.VISIBLE);
            }

            pageIndicator.setText(number);
            AppLaunchCounter.saveLastPage(this, filePath, index);
            DocUtils.currentIndex = index;
        }
        if (total >= savedPage) {
            if (!pageLoaded) {
                showPage();
            }
        }
    }

    public LastPageHelper pageJumper;
    /**
     * A jump happens only for a positive savedPage, so 0 leaves the document where the reader
     * opened it; pageLoaded is set even when no jump is made.
     */
    public final void showPage() {
        loadingLayout.setVisibility(View.GONE);
        pageIndicator.setVisibility(View.VISIBLE);
        if (savedPage > 0 && !ReaderUtils.isNull(documentView)) {
            pageJumper.goToPage(documentView, this.savedPage);
        }
        this.pageLoaded = true;
    }
    /**
     * On a reader error the loading overlay and the indicator are hidden.
     */
    @Override
    public void error(int error) {
        pageIndicator.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onDocumentLoaded() {

    }
}
