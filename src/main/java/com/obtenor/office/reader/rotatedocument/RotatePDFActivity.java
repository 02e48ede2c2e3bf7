/*
 * Shows a PDF, whose path comes from the launch intent, in a PDFView, with a back button and a
 * button that flips the requested orientation between portrait and landscape. onCreate applies the
 * saved app language and immersive fullscreen, reads the "filepath", "filename" and
 * "getpageNumber" extras, then calls loadDocument with the password held in
 * DocUtils.currentFilter. loadDocument starts an asynchronous load whose error listener either
 * asks for a password through showPasswordDialog, which loads again with the typed text, or sets
 * passwordRequired and shows an error dialog that leaves the screen. The passwordRequired flag is
 * the shared switch: once it is true, loadDocument shows only the error dialog. Page changes
 * update the title and DocUtils.currentIndex.
 */
package com.obtenor.office.reader.rotatedocument;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.List;
import java.util.Locale;

import unnamed.AppLaunchCounter;
import unnamed.ActivityRotatePdfBinding;
import unnamed.ContentRotatePdfBinding;
import unnamed.DialogErrorBinding;
import unnamed.DialogEnterPasswordBinding;
import unnamed.DocUtils;
import unnamed.PdfLinkHandler;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import androidx.databinding.DataBindingUtil;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Acts as its own page-change, page-error, page-scroll and load-complete listener for the PDFView;
 * the page-error and page-scroll callbacks are empty.
 */
public class RotatePDFActivity extends AppCompatActivity implements OnPageChangeListener, OnPageErrorListener, OnPageScrollListener, OnLoadCompleteListener {

    public Context context;

    /**
     * Set from the intent extras in onCreate; filePath stays null without a "filepath" extra, and
     * in that case passwordRequired stops loadDocument from using it.
     */
    public String filePath, fileName;
    public PDFView pdfView;

    public ImageView backButton, rotateButton;

    /**
     * pageNumber is the zero-based page the viewer opens on through defaultPage, and it stays 0
     * (the first page) without the "getpageNumber" extra; sdkVersion caches the API level for
     * onWindowFocusChanged.
     */
    public int pageNumber, sdkVersion;
    /**
     * When true, loadDocument skips loading and shows the error dialog instead; it is set when the
     * intent has no file path, when setting up the load throws, or when the viewer reports an
     * error other than the password message.
     */
    public boolean passwordRequired = false;
    public ProgressBar progressBar;
    public TextView titleView;
    public LinearLayout toolbarLayout;
    public ActivityRotatePdfBinding binding;

    /**
     * Only adds FLAG_FULLSCREEN to the window attributes when the argument is true; false leaves
     * the flags as they are.
     */
    public void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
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

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rotate_p_d_f);
        binding.getRoot().setKeepScreenOn(true);
        setSupportActionBar(binding.toolbar);
        context = RotatePDFActivity.this;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // On API 28 and later, this lets the window draw into the display cutout along the short
        // screen edges.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        sdkVersion = android.os.Build.VERSION.SDK_INT;
        // From API 19 the decor view gets a fixed six-flag visibility mask; the listener reapplies
        // the same mask whenever the system reports that the fullscreen bit has been cleared, and
        // onWindowFocusChanged reapplies it when focus returns.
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
        // Without a "filepath" extra, passwordRequired is set, so loadDocument goes straight to
        // the error dialog instead of opening a null path. fileName may still be null when a path
        // is given; String.format then puts "null" in the title.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("filepath")) {
            filePath = getIntent().getExtras().getString("filepath");
            fileName = getIntent().getStringExtra("filename");
        }else{
            passwordRequired = true;
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("getpageNumber")) {
            pageNumber = getIntent().getExtras().getInt("getpageNumber");
        }

        ContentRotatePdfBinding content = binding.content;
        titleView = content.titleView;
        progressBar = content.progressBar;
        pdfView = content.pdfView;
        backButton = content.backButton;
        toolbarLayout = content.toolbarLayout;
        // Passing null makes adjustLayoutPadding read the current resource configuration;
        // toolbarLayout has to be bound just above for this call to work.
        adjustLayoutPadding(null);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rotateButton = binding.content.rotateButton;
        // Requests the opposite of the current orientation: portrait requests landscape, and any
        // other value, landscape or undefined, requests portrait. The requested orientation then
        // stays locked, so turning the device no longer rotates the screen.
        rotateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    RotatePDFActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    RotatePDFActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        // The title and spinner stay visible and the PDFView stays hidden until the delayed
        // runnable in loadDocument swaps them.
        titleView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        pdfView.setVisibility(View.GONE);
        // The first load uses the password last stored in DocUtils.currentFilter, which the
        // password dialog overwrites on submit.
        loadDocument(DocUtils.currentFilter);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Adjust the layout padding based on orientation
        adjustLayoutPadding(newConfig);
    }

    /**
     * A null configuration falls back to the current resource configuration. Example: with a 72 px
     * status bar, portrait gives padding (0, 72, 0, 0) and any other orientation gives (72, 0, 0,
     * 0).
     */
    public void adjustLayoutPadding(Configuration configuration) {

        if (configuration == null) configuration = getResources().getConfiguration();
        int orientation = configuration.orientation;
        // Portrait: pad the top and stack vertically; otherwise pad the start and lay out horizontally
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            toolbarLayout.setPadding(0, getStatusBarHeight(), 0, 0);
            toolbarLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            toolbarLayout.setOrientation(LinearLayout.HORIZONTAL);
            toolbarLayout.setPadding(getStatusBarHeight(), 0, 0, 0);
        }
    }



    /**
     * Looks up the platform "status_bar_height" dimension by name and returns it in pixels; when
     * the identifier is not found (0), it returns 0, so callers add no padding.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Builds a custom password dialog on a transparent window. Submit stores the text in
     * DocUtils.currentFilter and reloads with it, and an empty entry is passed on as it is. The
     * cancel button, or cancelling with back, finishes the activity, since the document cannot be
     * shown without a password.
     */
    public void showPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogEnterPasswordBinding dialogLayout = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_enter_password, null, false);
        builder.setView(dialogLayout.getRoot());

        final EditText passwordInput = dialogLayout.passwordInput;
        RelativeLayout cancelButton = dialogLayout.cancelButton;
        RelativeLayout submitButton = dialogLayout.okButton;
        // The input type and the transformation method together mask the characters as they are
        // typed.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());

        final android.app.AlertDialog dialog = builder.create();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = passwordInput.getText().toString();
                DocUtils.currentFilter = password;
                // A wrong password makes the viewer's onError run again, which shows a toast and a
                // new dialog, so the user can retry until they cancel.
                loadDocument(passwordInput.getText().toString());
                dialog.dismiss();
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }



    /**
     * The load is asynchronous: its outcome arrives through loadComplete, onPageChanged and the
     * onError listener below. The viewer uses page spacing of 4, vertical scrolling and annotation
     * rendering, and opens on pageNumber. An exception thrown while the load is being set up is
     * handled like a load failure: it sets passwordRequired and shows the error dialog.
     */
    public final void loadDocument(String documentPassword) {
        try {
            if (!passwordRequired) {
                pdfView.setBackgroundColor(Color.LTGRAY);
                pdfView.fromFile(new File(filePath))
                        .spacing(4)
                        .password(documentPassword)
                        .onPageChange(this)
                        .onLoad(this)
                        .enableAnnotationRendering(true)
                        .onPageError(this)
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                // Password errors are recognised only by this exact message text
                                // from the viewer; any other message goes to the generic error
                                // path.
                                if ("Password required or incorrect password.".equals(t.getLocalizedMessage())) {
                                    Toast.makeText(RotatePDFActivity.this, getString(R.string.password_error_messages), Toast.LENGTH_SHORT).show();
                                    showPasswordDialog();
                                } else {
                                    // The flag has to be set first, because showErrorIfNeeded
                                    // shows the dialog only when it is true.
                                    passwordRequired = true;
                                    showErrorIfNeeded();
                                }

                            }
                        })
                        .swipeHorizontal(false)
                        .linkHandler(new PdfLinkHandler(this)).defaultPage(pageNumber).load();
                // The views are swapped after a fixed 500 ms, whether or not the load has finished
                // by then, so the PDFView can become visible before its first page is drawn.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pdfView.setVisibility(View.VISIBLE);
                        titleView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        backButton.setVisibility(View.VISIBLE);
                    }
                }, 500);
            } else {
                showErrorIfNeeded();
            }
        } catch (Exception e) {
            passwordRequired = true;
            showErrorIfNeeded();
        }
    }

    /**
     * Shows the error dialog only when passwordRequired is set; otherwise it does nothing.
     */
    public final void showErrorIfNeeded() {
        if (passwordRequired) {
            showErrorDialog();
        }
    }

    /**
     * The close button and a cancel (back press or a touch outside) both dismiss the dialog and
     * then call onBackPressed, which leaves the screen.
     */
    public void showErrorDialog() {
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
    }

    /**
     * Walks the outline tree depth first, recursing only into entries that have children and
     * adding one '-' to the prefix per level; a chapter with sections under loadComplete's "-"
     * recurses with "--".
     */
    public void addBookmarks(List<PdfDocument.Bookmark> bookmarks, String initialSpace) {

        for (PdfDocument.Bookmark item : bookmarks) {
            if (item.hasChildren()) {
                addBookmarks(item.getChildren(), initialSpace + "-");
            }
        }

    }

    @Override
    public void onPageError(int i, Throwable throwable) {

    }

    /**
     * Runs once the PDFView has parsed the document; it reads the metadata and passes the table of
     * contents to addBookmarks with a single '-' prefix.
     */
    @Override
    public void loadComplete(int i) {
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        String strinitial = "-";
        addBookmarks(pdfView.getTableOfContents(), strinitial);
    }

    /**
     * page is zero-based, so the title shows it plus one: file "a.pdf" at page index 2 of 10
     * becomes "a.pdf 3 / 10". The zero-based index is kept in the static DocUtils.currentIndex.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        setTitle(String.format("%s %s / %s", fileName, page + 1, pageCount));
        DocUtils.currentIndex = page;
    }

    @Override
    public void onPageScrolled(int i, float v) {

    }

    /**
     * Reapplies the same fullscreen flag mask each time the window regains focus, for example
     * after a dialog closes.
     */
    @Override
    @SuppressLint("NewApi")
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (sdkVersion >= 19 && hasFocus) {
            this.getWindow().getDecorView().setSystemUiVisibility(0x00001000 | 0x00000400 | 0x00000200 | 0x00000100 | 0x00000004 | 0x00000002);
        }
    }
}
