/*
 * Shows one office document (word-processing, text, spreadsheet or slide file) whose path arrives
 * in the "filepath" intent extra, and serves as the DocumentView host that DocumentReader calls
 * back into. onCreate applies the saved language, builds the layout and bitmap callback, then
 * posts openDocument, which picks a toolbar by file suffix and hands the path to DocumentReader.
 * The reader later calls openFileFinish, which attaches its view, sets menu items by file type and
 * loads the banner, and calls updatePageNumber, which stores the current page and may offer a jump
 * back to the saved page. The search view sends queries to the reader's PageController, and the
 * options menu runs print, PDF export, rotate, share and open-elsewhere actions.
 */
package com.obtenor.office.reader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.ferfalk.simplesearchview.SimpleSearchViewNew;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obtenor.office.reader.rotatedocument.RotateWordandSlideActivity;
import com.viewer.united.officereader.beans.AToolsbar;
import com.viewer.united.officereader.beans.PGToolsbar;
import com.viewer.united.officereader.beans.SSToolsbar;

import java.io.File;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityDocumentReadBinding;
import unnamed.AdsHelper;
import unnamed.AppLaunchCounter;
import unnamed.AppRatingDialogs;
import com.viewer.united.officereader.BitmapCallback;
import com.viewer.united.officereader.CharsetConverter;
import unnamed.ContentDocumentReadBinding;
import unnamed.DialogErrorBinding;
import unnamed.DialogWarningBinding;
import unnamed.DimenUtils;
import unnamed.DocUtils;
import unnamed.DocumentExporter;
import com.viewer.united.officereader.DocumentReader;
import com.viewer.united.officereader.DocumentView;
import unnamed.FileTypeConstants;
import unnamed.FileUtils2;
import unnamed.LastPageHelper;
import com.viewer.united.officereader.PageController;
import com.viewer.united.officereader.PaginatedReader;
import unnamed.ReaderUtils;
import com.viewer.united.officereader.SheetView;
import com.viewer.united.officereader.SpreadsheetReader;
import com.viewer.united.officereader.WordToolsbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;

public class DocumentReadActivity extends AppCompatActivity implements DocumentView {

    /**
     * Assigned in onCreateOptionsMenu and shown or hidden in openFileFinish, so they stay null
     * until the menu has been inflated; openFileFinish needs the menu to exist first.
     */
    public MenuItem otherAppMenuItem, shareMenuItem, rotateMenuItem, searchMenuItem, printMenuItem, convertPdfMenuItem;
    public String displayName = "";
    public Intent intent;
    public String filePath;

    /**
     * Read from the "filepath" extra in onCreate only to pick the spreadsheet padding and
     * background; openDocument reads the same extra again into filePath.
     */
    public String intentFilePath;
    /**
     * Chosen by file suffix in addToolsBar and added as the first child of contentLayout;
     * showSheetView hides it while the sheet view is visible and shows it again afterwards.
     */
    public AToolsbar toolsBar;
    public DocumentReader documentReader;


    public ActionBar actionBar;


    public LinearLayout contentLayout;

    public LinearLayout sheetContainer;
    public SheetView sheetView;
    /**
     * Returned to the reader through isScrollEnabled; nothing in this class changes it.
     */
    public boolean scrollEnabled = true;
    /**
     * Written by setBusy and reported back through isModified.
     */
    public boolean isBusy;
    public TextView pageNumberText;
    public RelativeLayout loadingLayout;
    public RelativeLayout backgroundLayout;
    /**
     * Stored as a boxed colour int and returned from getBackgroundColor; it is the same grey used
     * for non-spreadsheet backgrounds in onCreate.
     */
    public Object backgroundColor = Color.parseColor("#e6e6e6");
    public AdView adController;
    /**
     * Moves the reader to a page in onRestart and in the snackbar action, and opens the file
     * elsewhere from restorePage.
     */
    public LastPageHelper pageJumper;
    // firebase
    public FirebaseAnalytics analytics;
    public ActivityDocumentReadBinding binding;
    public SimpleSearchViewNew searchView;
    public View separatorView;
    /**
     * Single bitmap handed out by the bitmap callback; it is reused while the requested size is
     * unchanged and recycled and replaced when the size changes.
     */
    public Bitmap pageBitmap;
    /**
     * Last page saved for this file, loaded in openDocument; updatePageNumber compares page counts
     * against it and showGoToLastPageSnackbar uses it as the jump target.
     */
    public int savedPage = 0;
    /**
     * Set once the snackbar is actually shown, so updatePageNumber offers the jump at most once
     * per activity instance.
     */
    public boolean goToPageShown = false;


    /**
     * Always reports false, so onBackPressed goes from closing the search view straight to the
     * reader checks and never reaches the showSheetView(false) branch.
     */
    public final boolean isSearchVisible() {
        return false;
    }

    /**
     * Called from onDestroy before the banner is destroyed; it does nothing.
     */
    public void releaseResources() {

    }

    @Override
    public void setFullscreen(boolean fs) {
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Applies the language stored by AppLaunchCounter to the app resources before
        // setContentView, so the layouts inflated next use strings for that locale.
        String lang = AppLaunchCounter.getLanguage(this);
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Configuration.setLocale exists from API 17; older versions assign the public locale
        // field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        res.updateConfiguration(conf, dm);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_document_read);
        // Keeps the display awake while the document is on screen.
        binding.getRoot().setKeepScreenOn(true);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        // Must run after setContentView because it reads binding.searchView; it also sets the
        // searchView field that onBackPressed and onCreateOptionsMenu use.
        tintSearchBackIcon();

        AdsHelper.loadAd(this);

        pageJumper = new LastPageHelper(this);
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);


        // Reserves the banner's height in the adSpace placeholder before the banner loads, but
        // only when the stored height is above 10; otherwise the placeholder keeps its layout
        // height. With a stored value of 150 the placeholder height becomes 150.
        if (AppLaunchCounter.getBannerHeight(this) > 10) {

            TextView myTextView = binding.content.adSpace;
            ViewGroup.LayoutParams params = myTextView.getLayoutParams();
            params.height = AppLaunchCounter.getBannerHeight(this);
            myTextView.setLayoutParams(params);
        }


        pageNumberText = binding.content.pageNumberText;
        loadingLayout = binding.content.loadingLayout;


        // The loading overlay stays visible until openFileFinish, hideLoadingViews or error hides
        // it.
        loadingLayout.setVisibility(View.VISIBLE);


        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("filepath")) {
            intentFilePath = getIntent().getExtras().getString("filepath");
        }

        String path = intentFilePath == null ? "" : intentFilePath;
        // Without the "filepath" extra or a '.', no spreadsheet suffix matches, and openDocument
        // shows its error dialog. The suffix compare is case-sensitive.
        String extension = path.substring(Math.max(0, path.lastIndexOf(".")));
        sheetContainer = binding.content.innerLayout;

        backgroundLayout = binding.content.backgroundLayout;
        // Spreadsheet suffixes get a 20-pixel top padding and a white background; anything else
        // gets no padding and the grey #e6e6e6. For "/docs/report.xlsx" the suffix is ".xlsx", so
        // the white branch runs.
        if (extension.equals(".xlsx") || extension.equals(".xls") || extension.equals(".xlt") || extension.equals(".xltx") || extension.equals(".xltm") || extension.equals(".xlsm")) {


            sheetContainer.setPadding(0, 20, 0, 0);
            backgroundLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));


        } else {

            sheetContainer.setPadding(0, 0, 0, 0);
            backgroundLayout.setBackgroundColor(Color.parseColor("#e6e6e6"));

        }

        // Kept so the share action can check the launching intent's action.
        intent = getIntent();

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // A tap on the toolbar's up arrow finishes the activity directly and bypasses the checks
        // in onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        documentReader = new DocumentReader(this);


        // The callback reports bitmap type 1 and ignores type changes, dispose and finished-bitmap
        // notifications; only getBitmap does any work.
        documentReader.setBitmapCallback(new BitmapCallback() {
            @Override
            public byte getBitmapType() {
                return 1;
            }

            @Override
            public void dispose() {

            }

            @Override
            public void setBitmapType(byte mode) {

            }

            @Override
            public Bitmap getBitmap(int width, int height) {
                // Bitmap.createBitmap rejects a zero width or height, so a null result is returned
                // for an empty area instead.
                if (width == 0 || height == 0) {
                    return null;
                }
                // A 1080x1920 request followed by another 1080x1920 request returns the same
                // bitmap; a later 1080x1600 request recycles it and allocates a new one, so
                // callers must not hold an earlier instance across size changes.
                if (pageBitmap == null || pageBitmap.getWidth() != width
                        || pageBitmap.getHeight() != height) {
                    if (pageBitmap != null) {
                        pageBitmap.recycle();
                    }
                    pageBitmap = Bitmap.createBitmap(width, height,
                            Bitmap.Config.ARGB_8888);
                }

                return pageBitmap;
            }

            @Override
            public void callBack(Bitmap bitmap) {
            }
        });
        contentLayout = binding.content.documentLayout;
        // Posting defers openDocument until after onCreate returns and the content layout is
        // attached, so views added later in openFileFinish land in a live layout.
        contentLayout.post(new Runnable() {
            @Override
            public void run() {
                openDocument();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // adController stays null until openFileFinish loads the banner, so resume, pause and
        // destroy are skipped before that.
        if (adController != null) {
            adController.resume();
        }
    }

    @Override
    public void onPause() {
        if (adController != null) {
            adController.pause();
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        releaseResources();
        if (adController != null) {
            adController.destroy();
        }
        super.onDestroy();
    }

    // Offers to jump back to the last read page when the activity is shown again
    @Override
    public void onRestart() {
        super.onRestart();
        // The page count comes from whichever reader is active at restart, and
        // DocUtils.currentIndex is the static value that updatePageNumber last wrote.
        boolean isPaginated = documentReader.getActiveReader() instanceof PaginatedReader;
        int page = 0;
        int pageCount = isPaginated ? ((PaginatedReader) documentReader.getActiveReader()).getPageCount() : 0;
        // Jumps only when the reader's page count covers the shared DocUtils.currentIndex. Readers
        // that are neither paginated nor spreadsheets count as 0 pages, and page 0 never jumps.
        if ((documentReader.getActiveReader() instanceof SpreadsheetReader
                ? ((SpreadsheetReader) documentReader.getActiveReader()).getPageCount()
                : pageCount) >= DocUtils.currentIndex && !ReaderUtils.isEmpty("" + DocUtils.currentIndex)) {
            try {
                page = DocUtils.currentIndex;
            } catch (Exception e) {
            }
            if (page > 0 && !ReaderUtils.isNull(documentReader)) {
                pageJumper.goToPage(documentReader, page);
            }
        }
    }


    /**
     * Reads the path and its saved page, or shows an error dialog and returns when the "filepath"
     * extra is missing. Otherwise it tidies the display name, adds the toolbar and asks the reader
     * to open the file. An OutOfMemoryError or any exception during that shows a toast and
     * finishes, but afterLoad is still called because the catch does not return.
     */
    public final void openDocument() {

        if ((getIntent().getExtras() != null && getIntent().getExtras().containsKey("filepath"))) {
            filePath = getIntent().getExtras().getString("filepath");
            savedPage = AppLaunchCounter.getLastPage(DocumentReadActivity.this, filePath);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(DocumentReadActivity.this);
            DialogErrorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(DocumentReadActivity.this), R.layout.dialog_error, null, false);
            builder.setView(binding.getRoot());
            RelativeLayout okButton = binding.closeLayout;
            // The OK button and any cancel (back key or a touch outside the dialog) both dismiss
            // it and then call onBackPressed, which leaves through the reader checks there.
            final AlertDialog dialog = builder.create();
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    onBackPressed();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialog.dismiss();
                    onBackPressed();
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            // A transparent window background leaves only the inflated dialog layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            return;
        }

        // Collapses a doubled extension into one, so "notes.docx.docx" is shown as "notes.docx";
        // the shorter patterns are applied first but cannot match inside the longer doubled forms.
        displayName = FileUtils2.getFileName(filePath).replace(".xls.xls", ".xls").replace(".xlsx.xlsx", ".xlsx").replace(".doc.doc", ".doc").replace(".docx.docx", ".docx").replace(".ppt.ppt", ".ppt").replace(".pptx.pptx", ".pptx").replace(".txt.txt", ".txt").replace(".pdf.pdf", ".pdf");
        binding.titleText.setText(displayName);
        // The name goes to the custom titleText, and the action bar title is cleared so the name
        // is not shown twice.
        actionBar.setTitle("");
        try {

            // The toolbar is added before openFile so it sits above the separator and document
            // view that openFileFinish appends later.
            addToolsBar();
            documentReader.openFile(filePath);

        } catch (OutOfMemoryError | Exception e) {
            Toast.makeText(this, "" +
                    getResources().getString(R.string.msg_out_of_memory), Toast.LENGTH_SHORT).show();
            finish();

        }

        afterLoad();
    }

    public void afterLoad() {
    }

    @Override
    public void showProgress(boolean visible) {
        // Ignores the requested state and always hides the window's indeterminate progress;
        // loading feedback comes from loadingLayout instead.
        setProgressBarIndeterminateVisibility(false);
    }

    public final void tintSearchBackIcon() {
        searchView = binding.searchView;
        searchView.setBackIconColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Dialog creation by id is delegated to the reader.
        return documentReader.createDialog(this, id);
    }

    /**
     * Paginated readers need a saved page above 5 and spreadsheet readers one above 2; any other
     * reader always shows the snackbar. When a guard returns, goToPageShown stays false, so
     * updatePageNumber calls this again on later updates; with savedPage 4 in a paginated reader
     * it keeps returning early.
     */
    public void showGoToLastPageSnackbar() {
        if (documentReader.getActiveReader() instanceof PaginatedReader && savedPage <= 5) {

            return;
        }
        if (documentReader.getActiveReader() instanceof SpreadsheetReader && savedPage <= 2) {

            return;
        }
        goToPageShown = true;
        Snackbar snackbar = Snackbar.make(binding.content.snackbarAnchor, getString(R.string.go_to_last_page), Snackbar.LENGTH_SHORT);
        snackbar.setAction(getString(R.string.go_to_button), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action jumps to the saved page only when one exists and the reader is still
                // present.
                if (savedPage > 0 && !ReaderUtils.isNull(documentReader)) {
                    pageJumper.goToPage(documentReader, savedPage);

                }
            }
        });
        // setDuration(3000) replaces the LENGTH_SHORT given to make, so the snackbar stays for
        // 3000 ms.
        snackbar.setDuration(3000);
        snackbar.show();
    }

    // control events below
    public class SearchViewListener implements SimpleSearchViewNew.SearchViewListener {
        @Override
        public void onSearchViewShown() {
        }

        @Override
        public void onSearchViewClosed() {
        }

        @Override
        public void onSearchViewShownAnimation() {
        }

        @Override
        public void onSearchViewClosedAnimation() {
        }

        @Override
        public void onSearchPrevious() {
            if (documentReader != null && documentReader.getPageController() != null) {
                documentReader.getPageController().findPrevious();
            }
            DocUtils.hideKeyboardFromView(contentLayout);
        }

        @Override
        public void onSearchNext() {
            if (documentReader != null && documentReader.getPageController() != null) {
                documentReader.getPageController().findNext();
            }
            DocUtils.hideKeyboardFromView(contentLayout);

        }
    }

    /**
     * Both submitting and every text change run find, so results follow typing. Exceptions from
     * find are swallowed and still return true; false is returned while the reader has no
     * PageController yet.
     */
    public class SearchQueryListener implements SimpleSearchViewNew.OnQueryTextListener {
        @Override
        public boolean onQueryTextSubmit(String query) {
            PageController controller = getPageController();



            if (controller == null) {
                ReaderUtils.isEmpty(query);

                return false;
            }
            try {

                controller.find(query);
            } catch (Exception e) {
            }
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            PageController controller = getPageController();


            if (controller == null) {

                return false;
            }
            try {

                controller.find(query);
            } catch (Exception e) {
            }

            return true;


        }

        @Override
        public boolean onQueryTextCleared() {
            return true;
        }
    }

    @Override
    public void changePage() {
    }

    @Override
    public void completeLayout() {
    }


    // Handles reader actions: sheet view, find, find next and find previous
    @Override
    public boolean handleEvent(int actionId, Object obj) {
        Exception error;
        // The listed action codes are accepted with no effect and return true; any code not listed
        // returns false so the reader can handle it.
        switch (actionId) {
            case 0:
            case 15:
            case 20:
            case 25:
            case 268435464:
            case 1073741828:
            case 536870913:
            case 536870937:
            case 536870938:
            case 536870939:
            case 536870940:
            case 536870941:
                return true;
            // Reveals the sheet view and hides the toolbar.
            case 536870912:
                try {
                    showSheetView(true);
                    return true;
                } catch (Exception e) {
                    error = e;
                }
                break;
            // The key is trimmed first; an empty key or no match disables touch and shows the
            // converted "DIALOG_FIND_NOT_FOUND" text, and a match enables touch.
            case 788529152:
                try {
                    String key = ((String) obj).trim();
                    if (key.length() > 0 && documentReader.getPageController().find(key)) {
                        setTouchEnabled(true);
                    } else {
                        setTouchEnabled(false);
                        Toast.makeText(this, convertEncoding("DIALOG_FIND_NOT_FOUND"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    error = e;
                    break;
                }
                return true;
            case 788529153:
                try {
                    documentReader.getPageController().findNext();
                    return true;
                } catch (Exception e) {
                    error = e;
                }
                break;
            // Unlike find and find-next, failures here are swallowed and never reach the error
            // handler.
            case 788529154:
                try {
                    documentReader.getPageController().findPrevious();
                } catch (Exception e) {
                }
                return true;
            default:
                return false;
        }
        // Reached only through a break after a caught exception, which is passed to the reader's
        // error handler before returning true.
        documentReader.getSystemControl().getErrorHandler().handle(error);
        return true;
    }

    /**
     * Hands the reader to LastPageHelper.openInOtherApp; the other-app menu item calls it.
     */
    public final void restorePage() {

        if (!ReaderUtils.isNull(documentReader)) {
            pageJumper.openInOtherApp(documentReader);
        }
    }


    public final void addToolsBar() {

        // Lowercasing makes these suffix checks case-insensitive, unlike the exact comparisons in
        // onCreate and openFileFinish. The checks have no leading dot, so a path ending in "mydoc"
        // also selects the word toolbar.
        String path = filePath.toLowerCase();
        if (path.endsWith("doc") ||
                path.endsWith("docx") ||
                path.endsWith("txt") ||
                path.endsWith("dot") ||
                path.endsWith("dotx") ||
                path.endsWith("dotm")) {
            // Text files share the word toolbar but log their own type to analytics.
            toolsBar = new WordToolsbar(getApplicationContext(), documentReader);

            Bundle bundle = new Bundle();
            if (path.endsWith("txt")) {
                bundle.putString(FileTypeConstants.ACTION_FILE_READ, FileTypeConstants.EXT_TXT);
            } else {
                bundle.putString(FileTypeConstants.ACTION_FILE_READ, FileTypeConstants.EXT_DOC);
            }
            analytics.logEvent(FileTypeConstants.ACTION_TOTAL_FILE_READ, bundle);

        } else if (path.endsWith("xls") ||
                path.endsWith("xlsx") ||
                path.endsWith("xlt") ||
                path.endsWith("xltx") ||
                path.endsWith("xltm") ||
                path.endsWith("xlsm")) {
            toolsBar = new SSToolsbar(getApplicationContext(), documentReader);

            Bundle bundle = new Bundle();
            bundle.putString(FileTypeConstants.ACTION_FILE_READ, FileTypeConstants.EXT_XLS);
            analytics.logEvent(FileTypeConstants.ACTION_TOTAL_FILE_READ, bundle);

        } else if (path.endsWith("ppt") ||
                path.endsWith("pptx") ||
                path.endsWith("pot") ||
                path.endsWith("pptm") ||
                path.endsWith("potx") ||
                path.endsWith("potm")) {
            toolsBar = new PGToolsbar(getApplicationContext(), documentReader);

            Bundle bundle = new Bundle();
            bundle.putString(FileTypeConstants.ACTION_FILE_READ, FileTypeConstants.EXT_PPT);
            analytics.logEvent(FileTypeConstants.ACTION_TOTAL_FILE_READ, bundle);

        } else {

            // Unmatched suffixes also get the word toolbar but log no analytics event.
            toolsBar = new WordToolsbar(getApplicationContext(), documentReader);

        }
        // Added before the reader's view, so the toolbar is the first child of contentLayout.
        contentLayout.addView(toolsBar);

    }


    @Override
    public boolean isReadOnly() {

        return true;
    }

    @Override
    public boolean isZoomEnabled() {


        return false;
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public byte getPageListViewMovingPosition() {

        return 0;
    }

    @Override
    public void onBackPressed() {

        // Back presses go through these steps in order: close the search view, leave the sheet
        // view, leave the state that the reader reports for action 1358954496, and only then leave
        // the activity.
        if (searchView.isShown()) {
            searchView.closeSearch();
        } else {
            if (isSearchVisible()) {
                showSheetView(false);
                refreshToolbar();
            } else {
                Object obj = documentReader.getActionValue(1358954496, null);
                if (obj != null && (Boolean) obj) {
                    // When the reader answers true, back calls setFullscreen(false) and reader
                    // action 1358954498 instead of leaving.
                    setFullscreen(false);
                    documentReader.doAction(1358954498, null);
                } else {

                    if (documentReader.getAppControl() != null) {

                        // The reader's app control is disposed before deciding how to leave.
                        documentReader.getAppControl().dispose();

                    }
                    if (documentReader != null && documentReader.shouldExit()) {
                        // When the reader asks to exit, the whole process ends instead of only
                        // this activity.
                        System.exit(0);
                    } else {
                        super.onBackPressed();
                    }

                }
            }
        }
    }

    @Override
    public void refreshToolbar() {
    }


    @Override
    public void changeZoom() {
    }

    @Override
    public boolean isDocumentReady() {

        return true;
    }


    @Override
    public File getStorageDir() {
        // Uses the app-specific external directory and falls back to internal app storage when
        // getExternalFilesDir returns null, as it does when external storage is unavailable.
        File externalStorageDir = getExternalFilesDir(null);
        if (externalStorageDir != null) {
            return externalStorageDir;
        }
        return getFilesDir();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public byte getDefaultType() {
        return 0;
    }

    @Override
    public int getToolbarOffset() {
        return 0;
    }

    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }

    @Override
    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    @Override
    public boolean hideLoadingViews() {
        // Hides the page counter and the loading overlay and reports that it did.
        pageNumberText.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        return true;
    }

    @Override
    public void error(int errorCode) {
        // Ignores the code and only hides the page counter and loading overlay, so no error
        // message is shown here.
        pageNumberText.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }


    @Override
    public boolean isPageFit() {
        return true;
    }


    @Override
    public boolean isModified() {

        // Reports the flag written through setBusy.
        return isBusy;
    }


    @Override
    public void setSelectedPages(List<Integer> selectedPageIndices) {

    }

    @Override
    public void onZoomChanged(float newZoomLevel) {

    }


    @Override
    public void setTouchEnabled(boolean enabled) {

    }

    @Override
    public boolean isEditable() {

        return true;
    }

    @Override
    public boolean isAnnotationEnabled() {
        return true;
    }

    @Override
    public boolean isRotatable() {
        return true;
    }


    /**
     * Called by the reader once the file is open. It attaches search listeners, a 1-pixel
     * separator and the reader's view, sets menu visibility by file type, loads the banner and
     * records the open. It uses the menu item fields, so onCreateOptionsMenu must have run before
     * this.
     */
    @Override
    public void openFileFinish() {
        loadingLayout.setVisibility(View.GONE);
        if (searchView != null) {
            // Search listeners are attached only now, so queries typed while loading reach no
            // listener.
            searchView.setOnQueryTextListener(new DocumentReadActivity.SearchQueryListener());
            searchView.setOnSearchViewListener(new DocumentReadActivity.SearchViewListener());
        }

        separatorView = new View(getApplicationContext());
        separatorView.setBackgroundColor(Color.parseColor("#e6e6e6"));
        // A one-pixel grey line separates the toolbar from the document view beneath it.
        contentLayout.addView(separatorView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        View view = documentReader.getView();
        contentLayout.addView(view,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

        // This suffix comparison is case-sensitive, as in onCreate.
        String extension = filePath.substring(Math.max(0, filePath.lastIndexOf(".")));
        if (extension.equals(".xls") || extension.equals(".xlsx") || extension.equals(".xlt") || extension.equals(".xltx") || extension.equals(".xltm") || extension.equals(".xlsm")) {

            // Spreadsheets hide the page counter and the open-elsewhere, PDF, rotate and print
            // items; other files show them all.
            pageNumberText.setVisibility(View.GONE);
            otherAppMenuItem.setVisible(false);
            convertPdfMenuItem.setVisible(false);
            rotateMenuItem.setVisible(false);
            printMenuItem.setVisible(false);
        } else {

            pageNumberText.setVisibility(View.VISIBLE);
            otherAppMenuItem.setVisible(true);
            convertPdfMenuItem.setVisible(true);
            rotateMenuItem.setVisible(true);
            printMenuItem.setVisible(true);

        }
        // Spreadsheets also pin share as an always-visible action; for other files share keeps the
        // placement from the menu resource.
        if (extension.equals(".xls") || extension.equals(".xlsx") || extension.equals(".xlt") || extension.equals(".xltx") || extension.equals(".xltm") || extension.equals(".xlsm")) {

            rotateMenuItem.setVisible(false);
            shareMenuItem.setVisible(true);
            shareMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            printMenuItem.setVisible(false);

        } else {

            rotateMenuItem.setVisible(true);
            shareMenuItem.setVisible(true);
            printMenuItem.setVisible(true);
        }


        searchMenuItem.setVisible(true);
        ContentDocumentReadBinding content = binding.content;
        // The banner loads only after the document opens; the returned AdView is the one forwarded
        // to resume, pause and destroy.
        adController = AdsHelper.loadBanner(this, content.adSpace, content.adContainer);

        // The open is counted before the rating check so the check sees the updated count.
        AppLaunchCounter.recordDocumentOpened(this);
        AppRatingDialogs.maybeShowRatingDialog(this);
    }

    /**
     * Can return null before the reader has a controller, which is why the search listeners check
     * for null.
     */
    public final PageController getPageController() {
        return this.documentReader.getPageController();
    }

    @Override
    public boolean isScrollable() {

        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_jump_page_document_view, menu);

        // These fields are read in openFileFinish to show or hide items by file type.
        otherAppMenuItem = menu.findItem(R.id.other_app_file_opener);
        shareMenuItem = menu.findItem(R.id.share_file);
        rotateMenuItem = menu.findItem(R.id.rotate_file);
        printMenuItem = menu.findItem(R.id.print_file);
        searchMenuItem = menu.findItem(R.id.menu_search_news);
        convertPdfMenuItem = menu.findItem(R.id.convert_toPDF);

        // Linking the item lets the search item open the search view.
        searchView.setMenuItem(searchMenuItem);

        // Move the reveal center to the left
        searchView.getRevealAnimationCenter().x -= DimenUtils.dpToPx(40, this);

        searchView.setCursorDrawable(R.drawable.search_custor);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.other_app_file_opener) {
            restorePage();
            return true;
        } else if (item.getItemId() == R.id.print_file) {
            // Exports the reader's current view in "print" mode.
            View docView = documentReader.getView();
            new DocumentExporter.ExportTask(this, this, filePath, docView, "print").execute();
            return true;
        } else if (item.getItemId() == R.id.convert_toPDF) {

            // The PDF target sits under the external storage root in DocUtils.appFolderName with
            // ".pdf" appended to the file name; if a file already exists there, a warning asks
            // before exporting again.
            File file = new File(Environment.getExternalStorageDirectory() + DocUtils.appFolderName + "/" + FileUtils2.getFileName(filePath) + ".pdf");
            if (!file.exists()) {
                View docView = documentReader.getView();
                new DocumentExporter.ExportTask(this, this, filePath, docView, "pdf").execute();

            } else {

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                DialogWarningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_warning, null, false);
                builder.setView(binding.getRoot());
                TextView title = binding.titleText;
                TextView message = binding.messageText;
                title.setText(getString(R.string.dialog_Warning));
                message.setText(getString(R.string.merge_file_already_exits_message));
                RelativeLayout okButton = binding.okButton;
                RelativeLayout cancelButton = binding.cancelButton;
                cancelButton.setVisibility(View.VISIBLE);

                final androidx.appcompat.app.AlertDialog dialog = builder.create();
                // Confirming dismisses the warning and runs the same PDF export as the
                // no-existing-file path.
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        View docView = documentReader.getView();
                        new DocumentExporter.ExportTask(DocumentReadActivity.this, DocumentReadActivity.this, filePath, docView, "pdf").execute();
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
            return true;

        } else if (item.getItemId() == R.id.rotate_file) {

            // The rotate screen receives the same "filepath" extra this activity reads.
            Intent intent = new Intent(this, RotateWordandSlideActivity.class);
            intent.putExtra("filepath", filePath);
            startActivity(intent);

            return true;

        } else if (item.getItemId() == R.id.share_file) {

            Uri triedURI = null;
            Intent It;
            if ("a".equals(intent.getAction())) {
                // FileProvider.getUriForFile throws IllegalArgumentException unless the
                // "<package>.provider" authority is declared with a path that covers filePath.
                triedURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(filePath));
                It = new Intent(Intent.ACTION_SEND);
            } else {
                triedURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(filePath));
                It = new Intent(Intent.ACTION_SEND);
            }
            It.putExtra(Intent.EXTRA_STREAM, triedURI);
            // A wildcard type with an empty chooser title lets any app that accepts a stream be
            // offered.
            It.setType("*/*");
            startActivity(Intent.createChooser(It, ""));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onEventMethod(View pageArea, MotionEvent e1, MotionEvent e2, float xVelocity, float yVelocity, byte touchAction) {
        return false;
    }

    @Override
    public Object getBackgroundColor() {

        return backgroundColor;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void setBusy(boolean isBusy) {
        // isModified returns the value stored here.
        this.isBusy = isBusy;
    }

    @Override
    public String getCharset() {

        // The reader is given the GBK charset name regardless of the file.
        return "GBK";
    }

    @Override
    public boolean isSearchSupported() {
        return true;
    }

    @Override
    public String convertEncoding(String msg) {
        // Message keys such as "DIALOG_FIND_NOT_FOUND" are converted through the CharsetConverter
        // singleton.
        return CharsetConverter.getInstance().convert(msg);
    }

    @Override
    public void updatePageNumber(int currentPage, int pageCount) {
        if (pageNumberText != null) {
            // Shows text such as "3 / 10", stores the page per file for the next openDocument, and
            // copies it into the static DocUtils.currentIndex that onRestart reads.
            String text = currentPage + " / " + pageCount;
            if (pageNumberText.getVisibility() != View.VISIBLE) {
                pageNumberText.setVisibility(View.VISIBLE);
            }
            pageNumberText.setText(text);
            AppLaunchCounter.saveLastPage(this, filePath, currentPage);
            DocUtils.currentIndex = currentPage;
        }
        // Fires once the document has more pages than the saved one. With savedPage = 12 it first
        // fires when pageCount reaches 13.
        if (pageCount > savedPage && !goToPageShown) {
            showGoToLastPageSnackbar();
        }
    }

    /**
     * The sheet view is created once, on first show, and inserted at index 0 above the toolbar;
     * later calls only toggle visibility. The toolbar is always toggled opposite, so addToolsBar
     * must have run before this.
     */
    public void showSheetView(boolean show) {
        if (show) {
            if (sheetView == null) {
                sheetView = new SheetView(this, documentReader);
                contentLayout.addView(sheetView, 0);
            }
            sheetView.setVisibility(View.VISIBLE);
            toolsBar.setVisibility(View.GONE);
        } else {
            if (sheetView != null) {
                sheetView.setVisibility(View.GONE);
            }
            toolsBar.setVisibility(View.VISIBLE);
        }
    }
}
