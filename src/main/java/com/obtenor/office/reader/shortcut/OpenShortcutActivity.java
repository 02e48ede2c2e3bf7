/*
 * Opens a document whose path comes in the launching intent, after making sure the app may read
 * storage. onCreate applies the saved language and starts loading an interstitial. After a short
 * posted delay it either asks for storage access or calls openPendingFile; the permission
 * callbacks and onStart also lead there. openPendingFile holds the hand-off until delayMillis has
 * passed since startTime, unless an interstitial is already loaded. openFile then picks a viewer
 * activity by extension and finishes this screen, while a missing file shows an error dialog and
 * refused access closes the task.
 */
package com.obtenor.office.reader.shortcut;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.DocumentReadActivity;
import com.obtenor.office.reader.OpenZipRarActivity;
import com.obtenor.office.reader.PDFViewActivity;

import java.io.File;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import androidx.core.app.ActivityCompat;
import unnamed.AppLaunchCounter;
import unnamed.FileTypeConstants;
import unnamed.AdsHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.DocUtils;
import androidx.core.content.ContextCompat;
import unnamed.ActivityOpenShortcutBinding;
import unnamed.DialogErrorBinding;
import unnamed.FileCache;

public class OpenShortcutActivity extends Activity {

    /**
     * Set first in onCreate; openPendingFile measures the time already waited from this value.
     */
    public long startTime;
    /**
     * Shortest time this screen stays up before the viewer opens, unless an interstitial is
     * already loaded.
     */
    public long delayMillis = 3000L;
    /**
     * Holds the pending delayed open so that a later openPendingFile call or onDestroy can cancel
     * it.
     */
    public Timer openTimer;
    public ProgressBar progressBar;
    /**
     * Path of the file to open; each openPendingFile call replaces it from the intent extras when
     * the key is present.
     */
    public String pendingPath = "";
    public ActivityOpenShortcutBinding binding;

    /**
     * These static wrappers let the posted runnables and the timer task call instance methods
     * through an explicit activity reference.
     */
    public static void openPendingFileFromActivity(OpenShortcutActivity openShortcutActivity) {
        openShortcutActivity.openPendingFile();
    }

    public static boolean checkStorageAccess(OpenShortcutActivity openShortcutActivity) {
        return openShortcutActivity.hasStorageAccess();
    }

    public static void openFileAtPathFromTimer(OpenShortcutActivity openShortcutActivity, String str) {
        openShortcutActivity.openFile(str);
    }

    public static void requestStoragePermissionFromActivity(OpenShortcutActivity openShortcutActivity) {
        openShortcutActivity.requestAllFilesAccess();
    }

    /**
     * On API 23 and up this gives dark status bar icons on a white status bar; on older versions
     * it does nothing.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(android.graphics.Color.WHITE);
        }
    }

    /**
     * Checks only the runtime write permission, while hasStorageAccess asks for all-files access
     * on API 30 and above; onStart relies on this check.
     */
    public final boolean hasWriteStoragePermission() {
        return checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Builds the error dialog from a data-binding layout; the close area, back and a touch outside
     * all end in onBackPressed, which closes the task.
     */
    public void showFileNotFoundDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogErrorBinding errorBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_error, null, false);
        builder.setView(errorBinding.getRoot());
        RelativeLayout errorLayout = errorBinding.closeLayout;
        errorBinding.messageView.setText(getResources().getString(R.string.error_file_not_found));
        AlertDialog alertDialog = builder.create();

        errorLayout.setOnClickListener(v -> {
            alertDialog.dismiss();
            onBackPressed();
        });

        alertDialog.setOnCancelListener(dialog -> {
            alertDialog.dismiss();
            onBackPressed();
        });

        alertDialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets only the inflated layout's own background show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * API 30 and above needs all-files access granted in system settings; earlier versions use the
     * runtime write permission.
     */
    public final boolean hasStorageAccess() {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Routes the path to a viewer by its extension; for "/sdcard/Docs/Report.PDF" the filename is
     * "Report.PDF", and a path without a slash gives the whole string, since lastIndexOf returns
     * -1.
     */
    public final void openFile(String str) {

        Intent targetIntent;

        String lowerCase = str.toLowerCase();
        String filename = str.substring(str.lastIndexOf("/") + 1);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(1);
        intent.addFlags(2);

        // Each test runs on the lower-cased copy, so the path's letter case does not matter, while
        // the original path is what gets passed on; the first matching branch wins.
        if (lowerCase.endsWith("." + FileTypeConstants.EXT_CSV)) {
            targetIntent = new Intent(this, DocumentReadActivity.class);
            targetIntent.putExtra("filename", filename);
            targetIntent.putExtra("filepath", str);
            targetIntent.setAction("a");
        } else if (lowerCase.endsWith("." + FileTypeConstants.EXT_ZIP)) {
            targetIntent = new Intent(this, OpenZipRarActivity.class);
            targetIntent.putExtra("EXTRA_PATH", str);
            targetIntent.putExtra("EXTRA_FILENAME", filename);
        } else if (lowerCase.endsWith("." + FileTypeConstants.EXT_RAR)) {
            targetIntent = new Intent(this, OpenZipRarActivity.class);
            targetIntent.putExtra("EXTRA_PATH", str);
            targetIntent.putExtra("EXTRA_FILENAME", filename);
        } else if (
                lowerCase.endsWith("." + FileTypeConstants.EXT_DOC) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_DOCX) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_DOT) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_DOTX) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_DOTM)) {
            targetIntent = new Intent(this, DocumentReadActivity.class);
            targetIntent.putExtra("filename", filename);
            targetIntent.putExtra("filepath", str);
            targetIntent.setAction("a");
        } else if (lowerCase.endsWith("." + FileTypeConstants.EXT_PDF)) {
            targetIntent = new Intent(this, PDFViewActivity.class);
            targetIntent.putExtra("filename", filename);
            targetIntent.putExtra("filepath", str);
            targetIntent.setAction("a");
        } else if (
                lowerCase.endsWith("." + FileTypeConstants.EXT_PPT) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_PPTX) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_POT) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_PPTM) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_POTX) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_POTM)) {
            targetIntent = new Intent(this, DocumentReadActivity.class);
            targetIntent.putExtra("filename", filename);
            targetIntent.putExtra("filepath", str);
            targetIntent.setAction("a");
        } else if (lowerCase.endsWith("." + FileTypeConstants.EXT_TXT)) {
            targetIntent = new Intent(this, DocumentReadActivity.class);
            targetIntent.putExtra("filename", filename);
            targetIntent.putExtra("filepath", str);
            targetIntent.setAction("a");
        } else if (
                lowerCase.endsWith("." + FileTypeConstants.EXT_XLS) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_XLSX) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_XLT) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_XLTX) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_XLTM) ||
                        lowerCase.endsWith("." + FileTypeConstants.EXT_XLSM)) {
            targetIntent = new Intent(this, DocumentReadActivity.class);
            targetIntent.putExtra("filename", filename);
            targetIntent.putExtra("filepath", str);
            targetIntent.setAction("a");
        } else if (lowerCase.endsWith("." + FileTypeConstants.EXT_RTF)) {
            targetIntent = new Intent(this, DocumentReadActivity.class);
            targetIntent.putExtra("filename", filename);
            targetIntent.putExtra("filepath", str);
            targetIntent.setAction("a");
        } else {
            // An unsupported extension shows a short toast and returns without finishing, so this
            // screen stays open.
            Toast.makeText(this, "" + getString(R.string.no_open_document_error), 0).show();
            return;
        }
        // Finishing after the hand-off stops back navigation from returning here, and it is what
        // the isFinishing check in openPendingFile sees.
        startActivity(targetIntent);
        finish();
    }

    /**
     * Reads each permission's current grant state instead of the callback's result array; an empty
     * array returns true.
     */
    public boolean hasAllPermissions(String[] strArr) {
        for (String str : strArr) {
            if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final void openPendingFile() {
        // A file already handed to its viewer is not opened again.
        if (isFinishing()) {
            return;
        }
        // Without the extra, the previous pendingPath is kept.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(FileTypeConstants.KEY_FILE_PATH)) {
            pendingPath = getIntent().getExtras().getString(FileTypeConstants.KEY_FILE_PATH);
        }
        if (new File(pendingPath).exists()) {
            Date currentDate = new Date(System.currentTimeMillis());
            Date startDate = new Date(startTime);
            // Worked case: a call 800 ms after startTime with no loaded ad gives difference 800,
            // so the timer fires after 3000 - 800 = 2200 ms and the viewer opens about 3000 ms
            // after creation.
            long difference = currentDate.getTime() - startDate.getTime();

            // Open at once if the delay has passed or an interstitial is ready, else wait for the rest of the delay.
            // onStart and the check posted by onCreate both come here; the later call replaces the earlier wait.
            if (openTimer != null) {
                openTimer.cancel();
            }
            if (difference >= delayMillis || AdsHelper.loadedAd != null) {
                openFile(pendingPath);
            } else {
                openTimer = new Timer();
                openTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Timer tasks run on a background thread, so the open is posted back to
                        // the UI thread; pendingPath is read when the task runs.
                        runOnUiThread(() -> openFileAtPathFromTimer(OpenShortcutActivity.this, pendingPath));
                    }
                }, delayMillis - difference);
            }
        } else {
            // A path that does not exist shows the error dialog and opens nothing.
            showFileNotFoundDialog();
        }
    }

    /**
     * Request code 100 is answered in onActivityResult and 101 in onRequestPermissionsResult.
     */
    public final void requestAllFilesAccess() {
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.addCategory("android.intent.category.DEFAULT");
                // Targets the all-files access settings page for this app's own package.
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, 100);
            } catch (Exception e) {
                // If the targeted settings page cannot be started, the same action is tried again
                // without the package data.
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                startActivityForResult(intent2, 100);
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On API 30 and above, coming back without all-files access granted hides the spinner and
        // closes the task.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager()) {
                openPendingFile();
                progressBar.setVisibility(View.VISIBLE);
                return;
            }
            progressBar.setVisibility(View.GONE);
            finishAffinity();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so leaving here exits instead of showing earlier screens.
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        // A wait still running would open the viewer after the user left.
        if (openTimer != null) {
            openTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Recorded before anything else, so the viewer delay counts from creation.
        startTime = System.currentTimeMillis();
        String language = AppLaunchCounter.getLanguage(this);
        // The saved language is applied to the resources before setContentView, so the inflated
        // layout and later strings use it.
        Locale locale = new Locale(language);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, displayMetrics);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_shortcut);
        Toolbar toolbar = binding.toolbar;

        DocUtils.currentCount = 10;
        // Starting the interstitial load here lets openPendingFile open early once
        // AdsHelper.loadedAd is set.
        if (AdsHelper.loadedAd == null) {
            AdsHelper.loadAd(this);
        }

        progressBar = binding.loadingContainer.progressBar;

        // API 26 and up get light icons on white; API 21 to 25 get the primary dark colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setLightStatusBar(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Integer.MIN_VALUE is the window flag that lets the window draw the system bar
            // backgrounds, which setStatusBarColor needs.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces the decor view's system UI flags with the light status bar flag alone.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The check waits 500 ms and then, with access, a further 300 ms, so the first open
        // attempt comes about 800 ms after creation.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (checkStorageAccess(OpenShortcutActivity.this)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openPendingFileFromActivity(OpenShortcutActivity.this);
                        }
                    }, 300L);
                } else {
                    requestStoragePermissionFromActivity(OpenShortcutActivity.this);
                }
            }
        }, 500L);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 101 with a non-empty result is handled; a cancelled request gives
        // empty arrays and is ignored.
        if (iArr.length > 0 && i == 101) {
            if (hasAllPermissions(strArr)) {
                // With permission granted, the file opens only when FileCache.files is empty;
                // otherwise nothing more happens here.
                if (FileCache.files.size() == 0) {
                    openPendingFile();
                    progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            // Denial hides the spinner, closes the task and stores the refusal through
            // AppLaunchCounter.
            progressBar.setVisibility(View.GONE);
            finishAffinity();
            AppLaunchCounter.setPermissionDenied(this, Boolean.TRUE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each return to this screen, such as back from the settings page, runs the open again
        // when the write permission is held.
        if (hasWriteStoragePermission()) {
            progressBar.setVisibility(View.VISIBLE);
            openPendingFile();
        }
    }

}
