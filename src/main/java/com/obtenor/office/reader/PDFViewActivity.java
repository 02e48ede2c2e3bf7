/*
 * Shows a PDF file whose path comes in the "filepath" intent extra, and offers share, rotate and
 * print actions once it has loaded. onCreate applies the saved language, sets up the toolbar and
 * ads, then calls loadPdf with an empty password. The PDFView's listeners drive the rest: onError
 * either asks for a password and calls loadPdf again, or opens the error dialog; loadComplete
 * shows the menu actions; onPageChanged records the page. Page index and password are kept in
 * DocUtils static fields, so they outlive this screen and are read again by onRestart and the
 * print action.
 */
package com.obtenor.office.reader;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.shockwave.pdfium.PdfDocument;
import com.obtenor.office.reader.rotatedocument.RotatePDFActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

import unnamed.PdfPasswordManager;
import unnamed.AppLaunchCounter;
import unnamed.ActivityPdfViewBinding;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import unnamed.FileTypeConstants;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import unnamed.AdsHelper;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import androidx.databinding.DataBindingUtil;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import unnamed.DocUtils;
import unnamed.BaseActivity;
import unnamed.FileUtils2;
import unnamed.PdfLinkHandler;
import unnamed.DialogEnterPasswordBinding;
import unnamed.PdfPrintAdapter;
import unnamed.DialogErrorBinding;
import unnamed.AppRatingDialogs;

/**
 * Registers itself as the page-change, page-error, scroll and load-complete listener on the
 * PDFView builder in loadPdf, so those callbacks arrive here.
 */
public class PDFViewActivity extends BaseActivity implements OnPageChangeListener, OnPageErrorListener, OnPageScrollListener, OnLoadCompleteListener {
    public String fileName;
    public String filePath;

    public TextView loadingText;

    public ProgressBar progressBar;
    public ProgressDialog progressDialog;

    public ActivityPdfViewBinding binding;
    public AdView adHandle;
    public PDFView pdfView;
    public MenuItem shareItem;
    public MenuItem rotateItem;
    public MenuItem printItem;
    public FirebaseAnalytics firebaseAnalytics;
    public String action;
    /**
     * Set when the intent has no path or loading throws or fails for a reason other than a
     * password; once true, loadPdf skips loading and only shows the error dialog.
     */
    public boolean loadFailed = false;
    /**
     * Zero-based page index, passed as the default page when loading and sent to the rotate
     * screen.
     */
    public Integer pageNumber = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied to the resources before setContentView, so the inflated
        // layout and strings use it.
        String lang = AppLaunchCounter.getLanguage(this);
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // setLocale exists from API 17; older versions need the public locale field to be set
        // directly.
        if (Build.VERSION.SDK_INT >= 17) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        res.updateConfiguration(conf, dm);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdfview);
        binding.getRoot().setKeepScreenOn(true);

        setSupportActionBar(binding.toolbar);
        // Clears any password kept from an earlier document, so print treats this file as
        // unprotected until a password is entered.
        DocUtils.currentFilter = "";
        AdsHelper.loadAd(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // A stored banner height above 10 is applied to the ad placeholder; for example 50 makes
        // adSpace 50 pixels tall. Otherwise the layout's own height stays.
        if (AppLaunchCounter.getBannerHeight(this) > 10) {
            int columnHeight = AppLaunchCounter.getBannerHeight(this);
            ViewGroup.LayoutParams layoutParams = binding.content.adSpace.getLayoutParams();
            layoutParams.height = columnHeight;
            binding.content.adSpace.setLayoutParams(layoutParams);
        }

        Intent intent = getIntent();
        action = intent.getAction();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        // Without a "filepath" extra the file path stays null and loadFailed is set, so loadPdf
        // goes straight to the error dialog.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("filepath")) {
            filePath = getIntent().getExtras().getString("filepath");
        } else {
            loadFailed = true;
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // fileName is set only when a path exists. The page title in onPageChanged reads it.
        if (!loadFailed) {
            fileName = FileUtils2.getFileName(filePath);
            actionBar.setTitle("");
            binding.toolbarTitle.setText(fileName);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadingText = binding.content.loadingText;
        progressBar = binding.content.progressBar;
        pdfView = binding.content.pdfView;
        // The spinner and loading text stay visible and the PDF view hidden until the delayed swap
        // posted by loadPdf.
        loadingText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        pdfView.setVisibility(View.GONE);
        // Starts with no password; a protected file then reaches the password branch in the error
        // listener.
        loadPdf("");

        adHandle =AdsHelper.loadBanner(this,binding.content.adSpace,binding.content.adContainer );
        Bundle bundle = new Bundle();
        bundle.putString(FileTypeConstants.ACTION_FILE_READ, FileTypeConstants.EXT_PDF);
        firebaseAnalytics.logEvent(FileTypeConstants.ACTION_TOTAL_FILE_READ, bundle);
    }

    /**
     * Closing the dialog by its button, by tapping outside or by back all dismiss it and leave
     * this screen through onBackPressed.
     */
    public void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogErrorBinding dialogErrorBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_error, null, false);
        builder.setView(dialogErrorBinding.getRoot());
        RelativeLayout buttonOk = dialogErrorBinding.closeLayout;
        AlertDialog alertDialog = builder.create();
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                onBackPressed();
            }
        });
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                alertDialog.dismiss();
                onBackPressed();
            }
        });
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        // Lowers the shared DocUtils count by one each time this dialog is shown.
        DocUtils.currentCount--;
    }


    /**
     * Cancel, or cancelling the dialog, closes the whole screen; OK keeps the typed text in
     * DocUtils.currentFilter for later printing and retries loadPdf with it.
     */
    public void showPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogEnterPasswordBinding passwordBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_enter_password, null, false);
        builder.setView(passwordBinding.getRoot());
        /**
         * Password dialog
         */

        EditText password = passwordBinding.passwordInput;
        RelativeLayout cancel = passwordBinding.cancelButton;

        RelativeLayout unlockOk = passwordBinding.okButton;
        password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setTransformationMethod(new PasswordTransformationMethod());
        AlertDialog alertDialog = builder.create();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PDFViewActivity.this.finish();
            }
        });
        unlockOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DocUtils.currentFilter = password.getText().toString();
                PDFViewActivity.this.loadPdf(password.getText().toString());
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                PDFViewActivity.this.finish();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    public final void showErrorIfFailed() {
        if (loadFailed) {
            showErrorDialog();
        }
    }

    /**
     * Builds and starts an asynchronous load. The result arrives through loadComplete or the error
     * listener, not from this method, so exceptions caught here cover only setting up the load.
     */
    public final void loadPdf(String password) {
        try {
            if (!loadFailed) {
                pdfView.setBackgroundColor(Color.LTGRAY);
                // Pages are vertical with a 4-pixel gap, annotations are drawn, links go through
                // PdfLinkHandler, and the view opens at pageNumber, which matters when the load is
                // retried after a password.
                this.pdfView.fromFile(new File(this.filePath)).spacing(4).password(password).onPageChange(this).onLoad(this).enableAnnotationRendering(true).onPageError(this).onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable th) {
                        // A wrong or missing password is told apart from other failures only by
                        // this exact message text. In that case loadFailed stays false, so the
                        // next loadPdf call from the password dialog actually loads.
                        if ("Password required or incorrect password.".equals(th.getLocalizedMessage())) {
                            Toast.makeText(PDFViewActivity.this, "" + PDFViewActivity.this.getString(R.string.password_error_messages), Toast.LENGTH_SHORT).show();
                            PDFViewActivity.this.showPasswordDialog();
                            return;
                        }
                        PDFViewActivity.this.loadFailed = true;
                        PDFViewActivity.this.showErrorIfFailed();
                    }
                }).swipeHorizontal(false).linkHandler(new PdfLinkHandler(this)).defaultPage(this.pageNumber).load();
                // Zoom is limited to half size at the least and six times at the most.
                pdfView.setMaxZoom(6f);
                pdfView.setMinZoom(.5f);

                // After 500 ms the PDF view is shown and the progress views hidden, whether or not
                // loading has finished by then. Each retry posts another such swap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pdfView.setVisibility(View.VISIBLE);
                        loadingText.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                }, 500);
            } else {
                showErrorIfFailed();
            }
        } catch (final Exception e) {
            loadFailed = true;
            showErrorIfFailed();
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        setTitle(String.format("%s %s / %s", fileName, page + 1, pageCount));
        DocUtils.currentIndex = page;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_jump_page, menu);
        MenuItem openWith = menu.findItem(R.id.other_app_file_opener);
        // The open-with action is always hidden here; share, rotate and print items are stored so
        // loadComplete can show them.
        openWith.setVisible(false);
        shareItem = menu.findItem(R.id.share_file);
        rotateItem = menu.findItem(R.id.rotate_file);
        printItem = menu.findItem(R.id.print_file);

        return true;
    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        printBookmarksTree(pdfView.getTableOfContents(), "-");
        shareItem.setVisible(true);
        rotateItem.setVisible(true);
        // Printing uses PrintManager, which is available from KitKat, so the item is shown only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            printItem.setVisible(true);
        } else {
            printItem.setVisible(false);
        }
        // Counts one more opened document, then lets the rating helper decide whether to ask for a
        // rating.
        AppLaunchCounter.recordDocumentOpened(this);
        AppRatingDialogs.maybeShowRatingDialog(this);
    }

    /**
     * Walks the bookmark tree depth-first, adding one dash to sep for each level down.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }


    @Override
    public void onPageScrolled(int page, float positionOffset) {
    }

    @Override
    public void onPageError(int page, Throwable t) {
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // On return from another screen, such as the rotate screen, the view jumps back to the
        // last page recorded by onPageChanged.
        pageNumber = DocUtils.currentIndex;
        // jumpTo uses the index stored in DocUtils, which may have been changed while this screen
        // was in the background.
        pdfView.jumpTo(pageNumber);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner handle is null-checked in each lifecycle method, since it is assigned only
        // after loadPdf and the helper's result is used as returned.
        if (adHandle != null) {
            adHandle.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity's own onPause and destroyed before onDestroy, so it
        // stops while the view still exists.
        if (adHandle != null) {
            adHandle.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adHandle != null) {
            adHandle.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share_file) {
            Uri uri;
            Intent share;
            // Both branches build the same content URI from the app's ".provider" authority and an
            // ACTION_SEND intent; the action string is read from the launching intent.
            if ("a".equals(action)) {
                uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(filePath));
                share = new Intent(Intent.ACTION_SEND);
            } else {
                uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(filePath));
                share = new Intent(Intent.ACTION_SEND);
            }
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // A wildcard MIME type lets any app accepting a stream appear in the chooser.
            share.setType("*/*");
            startActivity(Intent.createChooser(share, ""));
            return true;
        } else if (item.getItemId() == R.id.rotate_file) {
            // The rotate screen receives the name, path and current page, along with action "a".
            // When the user returns, onRestart jumps to the page index stored in DocUtils.
            Intent intent1 = new Intent(PDFViewActivity.this, RotatePDFActivity.class);
            intent1.putExtra("filename", fileName);
            intent1.putExtra("filepath", filePath);
            intent1.putExtra("getpageNumber", pageNumber);
            intent1.setAction("a");
            PDFViewActivity.this.startActivity(intent1);
            return true;
        } else if (item.getItemId() == R.id.print_file) {
            // An empty stored password means the file opened without one, so it is printed
            // directly through the system print service; otherwise PdfPasswordManager prints it
            // using the password entered in the dialog.
            if (DocUtils.currentFilter.length() == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    PrintManager printManager = (PrintManager) this
                            .getSystemService(Context.PRINT_SERVICE);
                    PdfPrintAdapter printAdapter = new PdfPrintAdapter(this, filePath);
                    printManager.print("Document", printAdapter,
                            new PrintAttributes.Builder().build());
                }
            } else {
                PdfPasswordManager passwordManager = new PdfPasswordManager(this);
                passwordManager.printPdf(this, "temp", filePath, null, DocUtils.currentFilter, fileName);
            }
        }
        // Handled items still fall through to the superclass, which gets every selection,
        // including the ones already handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

}
