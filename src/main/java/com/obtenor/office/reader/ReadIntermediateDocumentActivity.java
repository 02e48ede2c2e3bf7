/*
 * Resolves a document Uri delivered by intent to a local file and forwards it to a matching
 * viewer. onCreate records startTime, applies the saved language, builds the UI, requests an ad if
 * none is held, empties the external cache and starts LoadDocumentTask. The task reads the intent
 * on a background thread to fill path, extension and fileName. Back on the main thread it either
 * returns to SplashActivity on failure or calls openDocument, at once or after the rest of
 * delayMillis. openDocument picks DocumentReadActivity or PDFViewActivity from the extension and
 * MIME type, or shows a non-cancelable error dialog that finishes the activity.
 */
package com.obtenor.office.reader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Date;
import java.util.Locale;

import unnamed.ActivityReadIntermediateFileBinding;
import unnamed.AdsHelper;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogErrorBinding;
import unnamed.DocUtils;
import unnamed.FileTypeConstants;
import unnamed.FileUtils2;

/**
 * Entry screen for a document handed in by Uri. It resolves the Uri to a local path, extension and
 * name off the main thread, then hands them to a viewer activity or shows an error dialog. Opening
 * is held back until delayMillis after onCreate, unless AdsHelper.loadedAd exists.
 */
public class ReadIntermediateDocumentActivity extends BaseActivity {
    /**
     * Assigned in onCreate before setupUi runs; setupUi reaches the toolbar and progress views
     * through it, so setupUi must not be called earlier.
     */
    public ActivityReadIntermediateFileBinding binding;

    /**
     * Holds the running LoadDocumentTask so the delayed open in onPostExecute can reach it; stays
     * null if execute throws in onCreate.
     */
    public AsyncTask<Void, Void, Boolean> loadTask;
    /**
     * Wall-clock milliseconds set first in onCreate; onPostExecute subtracts it from the current
     * time to learn how much of delayMillis has already passed.
     */
    public long startTime;
    /**
     * Minimum time in milliseconds, counted from startTime, before the document opens when
     * AdsHelper.loadedAd is null.
     */
    public long delayMillis = 3000L;

    /**
     * The fields start as empty strings so openDocument always gets non-null path, extension and
     * fileName. mimeType and authority stay null only when the intent has no data, and that case returns
     * false before they are used.
     */
    public class LoadDocumentTask extends AsyncTask<Void, Void, Boolean> {
        public String path = "";
        public String extension = "";
        public String fileName = "";
        public String mimeType;
        public String authority;

        @Override
        public Boolean doInBackground(Void... params) {
            // A failure of any Throwable kind ends with false, which onPostExecute turns into a
            // return to SplashActivity.
            try {
                Uri data = ReadIntermediateDocumentActivity.this.getIntent().getData();
                // A launch whose intent carries no Uri cannot name a file to open.
                if (data == null) {
                    return false;
                }
                // The intent type is the MIME type the sender declared; it is kept apart from the
                // extension because openDocument tests both.
                mimeType = ReadIntermediateDocumentActivity.this.getIntent().getType();
                authority = data.getAuthority();
                // Nulls become empty strings so the equals and contains calls below and in
                // openDocument never meet null.
                if (mimeType == null) {
                    mimeType = "";
                }
                if (authority == null) {
                    authority = "";
                }
                // These three MIME types are resolved to a path directly; every
                // other type goes through FileUtils2.resolveFile.
                if (!mimeType.equals(FileTypeConstants.MIME_PPT_ALT) && !mimeType.equals(FileTypeConstants.MIME_PPTX_ALT) && !mimeType.equals(FileTypeConstants.MIME_HWP)) {
                    // resolveFile turns the Uri into a File; the path, name and extension all come
                    // from that file's path.
                    File resolveFile = FileUtils2.resolveFile(ReadIntermediateDocumentActivity.this, data);
                    fileName = FileUtils2.getFileName(resolveFile.getPath());
                    path = resolveFile.toString();
                    extension = FileUtils2.getExtension(path);
                    File file = new File(path);
                    // Only Uris from this one provider authority have their extension replaced
                    // from the MIME type; for every other authority the path's own extension
                    // stands.
                    if (authority.contains(FileTypeConstants.PROVIDER_WHATSAPP_MEDIA)) {
                        // Derive the extension from the MIME type; unknown types keep the one from the path
                        if (mimeType.equals(FileTypeConstants.MIME_XLSX_ALT)) {
                            extension = FileTypeConstants.SUFFIX_XLSX;
                        } else if (mimeType.equals(FileTypeConstants.MIME_XLS_ALT)) {
                            extension = FileTypeConstants.SUFFIX_XLS;
                        } else if (mimeType.equals(FileTypeConstants.MIME_XLS_ALT)) {
                            extension = FileTypeConstants.SUFFIX_XLT;
                        } else if (mimeType.equals(FileTypeConstants.MIME_XLTX_ALT)) {
                            extension = FileTypeConstants.SUFFIX_XLTX;
                        } else if (mimeType.equals(FileTypeConstants.MIME_XLTM_ALT)) {
                            extension = FileTypeConstants.SUFFIX_XLTM;
                        } else if (mimeType.equals(FileTypeConstants.MIME_XLSM_ALT)) {
                            extension = FileTypeConstants.SUFFIX_XLSM;
                        } else if (mimeType.equals(FileTypeConstants.MIME_DOC) || mimeType.equals(FileTypeConstants.MIME_MSWORD) || mimeType.equals(FileTypeConstants.MIME_DOC_ALT) || mimeType.equals(FileTypeConstants.MIME_MSWORD_ALT) || mimeType.equals(FileTypeConstants.MIME_WORD) || mimeType.equals(FileTypeConstants.MIME_MSW6) || mimeType.equals(FileTypeConstants.MIME_X_MSWORD)) {
                            extension = FileTypeConstants.SUFFIX_DOC;
                        } else if (mimeType.equals(FileTypeConstants.MIME_DOCX)) {
                            extension = FileTypeConstants.SUFFIX_DOCX;
                        } else if (mimeType.equals(FileTypeConstants.MIME_MSWORD)) {
                            extension = FileTypeConstants.SUFFIX_DOT;
                        } else if (mimeType.equals(FileTypeConstants.MIME_DOTX)) {
                            extension = FileTypeConstants.SUFFIX_DOTX;
                        } else if (mimeType.equals(FileTypeConstants.MIME_DOTM)) {
                            extension = FileTypeConstants.SUFFIX_DOTM;
                        }
                        file.renameTo(new File(path));
                    }
                } else {
                    // The presentation-family types go through the same path resolution, with
                    // their own extension override below.
                    path = FileUtils2.resolveFile(ReadIntermediateDocumentActivity.this, data).getPath();
                    fileName = FileUtils2.getFileName(path);
                    extension = FileUtils2.getExtension(path);
                    File file = new File(path);
                    if (authority.contains(FileTypeConstants.PROVIDER_WHATSAPP_MEDIA)) {
                        // Only MIME_PPT_EXTRA forces SUFFIX_PPT here; any other type keeps the
                        // extension parsed from the path.
                        if (!mimeType.equals(FileTypeConstants.MIME_PPTX_EXTRA) && mimeType.equals(FileTypeConstants.MIME_PPT_EXTRA)) {
                            extension = FileTypeConstants.SUFFIX_PPT;
                        }
                        file.renameTo(new File(path));
                    }
                }
                return true;
            } catch (RuntimeException e) {
                return false;
            } catch (Exception e) {
                return false;
            } catch (Throwable throwable) {
                // For throwables that are not Exceptions the path is also cleared and the stack
                // trace printed; the false result still sends the user to SplashActivity.
                path = "";
                throwable.printStackTrace();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // false covers both missing intent data and any failure thrown while resolving.
            if (!result) {
                ReadIntermediateDocumentActivity.this.goToSplash();
                return;
            }
            // Open at once when the delay has passed or ads are ready, else wait for the rest of the delay
            long time = new Date(System.currentTimeMillis()).getTime() - new Date(startTime).getTime();
            // With delayMillis 3000 and loading that took 1200 ms, this is false; if
            // AdsHelper.loadedAd is also null, the document opens after a further 1800 ms.
            if (time >= delayMillis) {
                cancel(true);
                ReadIntermediateDocumentActivity.this.openDocument(this.path, this.extension, this.fileName, mimeType, authority);
            } else if (AdsHelper.loadedAd != null) {
                ReadIntermediateDocumentActivity.this.openDocument(this.path, this.extension, this.fileName, mimeType, authority);
            } else {
                // The runnable reads path, extension and fileName from this task when it fires,
                // delayMillis - time milliseconds later.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        loadTask.cancel(true);
                        ReadIntermediateDocumentActivity.this.openDocument(path, extension, fileName, mimeType, authority);
                    }
                }, delayMillis - time);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Deletes each entry directly inside the external cache directory; File.delete leaves
     * non-empty subdirectories in place, and nothing happens if the path is not a directory.
     * onCreate calls it before starting LoadDocumentTask, so the cache is emptied before the new
     * Uri is resolved.
     */
    public void clearCacheDir() {
        File file = new File(DocUtils.getExternalCachePath(this));
        if (file.isDirectory()) {
            String[] list = file.list();
            for (int i = 0; i < list.length; i++) {
                new File(file, list[i]).delete();
            }
        }
    }

    /**
     * Tests run in order and the first match wins: word-processing, then PDF-family, presentation,
     * plain text, RTF and spreadsheet. Each test accepts either an extension suffix or an exact
     * MIME type. A file whose extension ends with SUFFIX_DOCX therefore goes to
     * DocumentReadActivity even if its MIME type is MIME_PDF. The chosen viewer gets filename and
     * filepath extras and this activity finishes.
     */
    public void openDocument(String path, String extension, String fileName, String mimeType, String authority) {
        if (path.length() != 0) {
            if (extension.endsWith(FileTypeConstants.SUFFIX_DOC) || extension.endsWith(FileTypeConstants.SUFFIX_DOCX) || extension.endsWith(FileTypeConstants.SUFFIX_DOT) || extension.endsWith(FileTypeConstants.SUFFIX_DOTX) || extension.endsWith(FileTypeConstants.SUFFIX_DOTM) || mimeType.equals(FileTypeConstants.MIME_DOC) || mimeType.equals(FileTypeConstants.MIME_MSWORD) || mimeType.equals(FileTypeConstants.MIME_DOC_ALT) || mimeType.equals(FileTypeConstants.MIME_MSWORD_ALT) || mimeType.equals(FileTypeConstants.MIME_WORD) || mimeType.equals(FileTypeConstants.MIME_MSW6) || mimeType.equals(FileTypeConstants.MIME_X_MSWORD) || mimeType.equals(FileTypeConstants.MIME_DOCX) || mimeType.equals(FileTypeConstants.MIME_MSWORD) || mimeType.equals(FileTypeConstants.MIME_DOTX) || mimeType.equals(FileTypeConstants.MIME_DOTM)) {
                Intent intent = new Intent(this, DocumentReadActivity.class);
                intent.putExtra("filename", fileName);
                intent.putExtra("filepath", path);
                intent.setAction("");
                startActivity(intent);
                finish();
            } else if (extension.endsWith(FileTypeConstants.SUFFIX_PDF) || mimeType.equals(FileTypeConstants.MIME_XPS) || mimeType.equals(FileTypeConstants.MIME_PDF) || mimeType.equals(FileTypeConstants.MIME_CBZ) || mimeType.equals(FileTypeConstants.MIME_EPUB)) {
                Intent intent = new Intent(this, PDFViewActivity.class);
                intent.putExtra("filename", fileName);
                intent.putExtra("filepath", path);
                intent.setAction("");
                startActivity(intent);
                finish();
            } else if (extension.endsWith(FileTypeConstants.SUFFIX_PPT) || extension.endsWith(FileTypeConstants.SUFFIX_PPTX) || extension.endsWith(FileTypeConstants.SUFFIX_POT) || extension.endsWith(FileTypeConstants.SUFFIX_PPTM) || extension.endsWith(FileTypeConstants.SUFFIX_POTX) || extension.endsWith(FileTypeConstants.SUFFIX_POTM) || mimeType.equals(FileTypeConstants.MIME_PPT) || mimeType.equals(FileTypeConstants.MIME_PPTX) || mimeType.equals(FileTypeConstants.MIME_HWP) || mimeType.equals(FileTypeConstants.MIME_PPT_LEGACY) || mimeType.equals(FileTypeConstants.MIME_PPTM) || mimeType.equals(FileTypeConstants.MIME_POTX) || mimeType.equals(FileTypeConstants.MIME_POTM)) {
                Intent intent = new Intent(this, DocumentReadActivity.class);
                intent.putExtra("filename", fileName);
                intent.putExtra("filepath", path);
                intent.setAction("");
                startActivity(intent);
                finish();
            } else if (extension.endsWith(FileTypeConstants.SUFFIX_TXT) || mimeType.equals(FileTypeConstants.MIME_TXT)) {
                Intent intent = new Intent(this, DocumentReadActivity.class);
                intent.putExtra("filename", fileName);
                intent.putExtra("filepath", path);
                intent.setAction("");
                startActivity(intent);
                finish();
            } else if (extension.endsWith(FileTypeConstants.SUFFIX_RTF) || mimeType.equals(FileTypeConstants.MIME_RTF)) {
                Intent intent = new Intent(this, DocumentReadActivity.class);
                intent.putExtra("filename", fileName);
                intent.putExtra("filepath", path);
                intent.setAction("");
                startActivity(intent);
                finish();
            } else if (extension.endsWith(FileTypeConstants.SUFFIX_XLS) || extension.endsWith(FileTypeConstants.SUFFIX_XLSX) || extension.endsWith(FileTypeConstants.SUFFIX_XLT) || extension.endsWith(FileTypeConstants.SUFFIX_XLTX) || extension.endsWith(FileTypeConstants.SUFFIX_XLTM) || extension.endsWith(FileTypeConstants.SUFFIX_XLSM) || mimeType.equals(FileTypeConstants.MIME_XLS) || mimeType.equals(FileTypeConstants.MIME_XLSX) || mimeType.equals(FileTypeConstants.MIME_XLS_ALT) || mimeType.equals(FileTypeConstants.MIME_XLTX) || mimeType.equals(FileTypeConstants.MIME_XLTM) || mimeType.equals(FileTypeConstants.MIME_XLSM)) {
                Intent intent = new Intent(this, DocumentReadActivity.class);
                intent.putExtra("filename", fileName);
                intent.putExtra("filepath", path);
                intent.putExtra("authority", authority);
                intent.putExtra("filetype", mimeType);
                intent.setAction("");
                startActivity(intent);
                finish();
            } else {
                // No viewer matched, so an error dialog replaces navigation and the activity stays
                // open until the dialog is closed.
                LayoutInflater inflater = LayoutInflater.from(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                DialogErrorBinding dialogErrorBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error, null, false);
                builder.setView(dialogErrorBinding.getRoot());
                // With both cancel flags off, back presses and outside taps do not close the
                // dialog; tapping closeLayout is the normal way out, and both listeners finish the
                // activity.
                builder.setCancelable(false);
                RelativeLayout relativeLayout = dialogErrorBinding.closeLayout;
                final AlertDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.dismiss();
                        ReadIntermediateDocumentActivity.this.finish();
                    }
                });
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialogInterface) {
                        dialog.dismiss();
                        ReadIntermediateDocumentActivity.this.finish();
                    }
                });
                // A transparent window background leaves only the inflated layout to draw the
                // dialog's visible area.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The activity may already be finishing, for instance after onPause; showing the
                // dialog then would attach a window to an activity that is going away.
                if (!isFinishing()) {
                    dialog.show();
                }
            }
        } else {
            // An empty path gets the same non-cancelable error dialog as an unmatched type.
            LayoutInflater inflater = LayoutInflater.from(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            DialogErrorBinding dialogErrorBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error, null, false);
            builder.setView(dialogErrorBinding.getRoot());
            builder.setCancelable(false);
            RelativeLayout relativeLayout = dialogErrorBinding.closeLayout;
            final AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dialog.dismiss();
                    ReadIntermediateDocumentActivity.this.finish();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialogInterface) {
                    dialog.dismiss();
                    ReadIntermediateDocumentActivity.this.finish();
                }
            });
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Installs the bound toolbar as the action bar, styles the status bar by API level and logs
     * one analytics event marking a direct open; binding must be set first. From API 26 the
     * toolbar gets setLightStatusBar. On 21 to 25 the window gets a flag and the colorPrimaryDark
     * status bar color. From 23 the decor view's system UI visibility is then replaced with a
     * single flag value.
     */
    public final void setupUi() {
        ActivityReadIntermediateFileBinding activityReadIntermediateFileBinding = this.binding;
        Toolbar toolbar = activityReadIntermediateFileBinding.toolbar;
        setSupportActionBar(toolbar);
        ProgressBar progressBar = activityReadIntermediateFileBinding.progressLayout.progressBar;
        if (Build.VERSION.SDK_INT >= 26) {
            setLightStatusBar(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(8192);
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FileTypeConstants.ACTION_OPEN_APPLICATION, FileTypeConstants.ACTION_DIRECT_OPEN);
        analytics.logEvent(FileTypeConstants.ACTION_TOTAL_TIME_OPEN_APPLICATION, bundle);
    }

    /**
     * Starts SplashActivity with the MAIN action without finishing this activity here; onPause
     * finishes it once the splash screen takes the foreground.
     */
    public final void goToSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setAction("android.intent.action.MAIN");
        startActivity(intent);
    }

    /**
     * ORs the flag into the view's current visibility bits so earlier flags are kept, then sets
     * the window's status bar color; below API 23 it does nothing.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 8192);
            activity.getWindow().setStatusBarColor(-1);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // startTime is taken before any setup, so the locale change, layout inflation and cache
        // clearing all count toward delayMillis.
        this.startTime = System.currentTimeMillis();
        String language = AppLaunchCounter.getLanguage(this);
        // The saved language code from AppLaunchCounter is applied to the resources before
        // setContentView, so the inflated layout resolves its strings in that language.
        Locale locale = new Locale(language);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // setLocale exists from API 17; older versions set the public locale field instead.
        if (Build.VERSION.SDK_INT >= 17) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, displayMetrics);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_read_intermediate_file);
        setupUi();
        DocUtils.currentCount = 10;
        // An ad request starts only when none is held; it shortens the wait only if the ad is
        // loaded at the moment onPostExecute checks AdsHelper.loadedAd.
        if (AdsHelper.loadedAd == null) {
            AdsHelper.loadAd(this);
        }
        clearCacheDir();
        try {
            // execute returns the task itself, which is kept in loadTask for the delayed open.
            this.loadTask = new LoadDocumentTask().execute();
        } catch (Exception e) {
            // If the task cannot start, the user is sent to SplashActivity instead.
            goToSplash();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any loss of foreground ends this screen, so it does not stay in the back stack behind
        // the viewer, the splash screen or another app.
        finish();
    }
}
