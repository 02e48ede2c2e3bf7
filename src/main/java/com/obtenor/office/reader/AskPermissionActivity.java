/*
 * Gates entry to the app on storage access: on API 30 and up it needs all-files access, and below
 * that the WRITE_EXTERNAL_STORAGE runtime permission. Access can be found already granted in
 * onStart, or come back from the settings screen (request code 100) or from the permission dialog
 * (request code 101). In each case loadSplash runs one SearchTask, and when that search completes
 * it creates the app folder and opens StartActivity. A denial is stored through AppLaunchCounter,
 * so later launches show a button to the app's settings page instead of the request button.
 * loadTask and backPressed are shared between onBackPressed and the search callback, so a search
 * that finishes after back was pressed is cancelled instead of opening the next screen.
 */
package com.obtenor.office.reader;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppLaunchCounter;
import unnamed.ActivityAskPermissionBinding;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.DocUtils;
import unnamed.FileCache;
import unnamed.FileItem;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import unnamed.SearchCallback;
import unnamed.SearchTask;

public class AskPermissionActivity extends BaseActivity {

    /**
     * The one search started by loadSplash. It is never reset to null here, so once it is set,
     * later loadSplash calls return early and each activity instance runs at most one search.
     */
    public AsyncTask<String, Void, String> loadTask;
    /**
     * Set in onBackPressed and read by the search callback to choose between opening StartActivity
     * and cancelling the task.
     */
    public boolean backPressed = false;
    public Button requestButton, settingsButton;
    public TextView descriptionView;
    public ProgressBar progressBar;

    /**
     * ORs the light-status-bar flag into the view's existing flags so other flags are kept, and
     * makes the bar white so the dark icons stay readable. Below API 23 the method does nothing.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    public ActivityAskPermissionBinding binding;

    /**
     * On API 30 and up, only the all-files-access grant counts. Below that, the result depends on
     * WRITE_EXTERNAL_STORAGE alone.
     */
    public final boolean hasStoragePermission() {
        if (VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return checkCallingOrSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first permission that is not granted and returns false. An empty array returns
     * true.
     */
    public boolean hasAllPermissions(String[] permissions) {
        boolean allGranted = true;
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    public final void loadSplash() {
        SearchCallback callback = new SearchCallback() {
            @Override
            public void onSearchComplete(ArrayList<FileItem> data) {
                // If the user backed out during the search, the results are dropped and the task
                // is cancelled instead of navigating.
                if (!backPressed) {
                    if (progressBar != null) {
                        progressBar.getVisibility();
                    }
                    // The app folder is the external storage root plus DocUtils.appFolderName.
                    // mkdirs also creates any missing parents before StartActivity opens.
                    File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + DocUtils.appFolderName);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    Intent intent = new Intent(AskPermissionActivity.this, StartActivity.class);
                    startActivity(intent);
                    // Finishing removes this screen, so pressing back in StartActivity does not
                    // come back here.
                    finish();
                } else {
                    if (loadTask != null) {
                        loadTask.cancel(true);
                    }
                }

            }

            @Override
            public void onSearchStart() {
                // Empties the shared FileCache.files so a new search does not mix with earlier
                // results. onRequestPermissionsResult reads its size to decide whether a load is
                // still needed.
                FileCache.files.clear();
            }
        };
        // The task handle is kept so that onBackPressed and the callback can cancel it. On a return
        // from the settings screen onStart and onActivityResult both load; one search is enough.
        if (loadTask != null) {
            return;
        }
        loadTask = new SearchTask(callback, this, "", false, "splash_loading").execute();
    }

    /**
     * On API 30 and up, this opens the system all-files-access screen for this package. If that
     * intent throws, it falls back to the generic screen without package data. Both use request
     * code 100, which onActivityResult handles. Older versions show the runtime dialog with code
     * 101, which onRequestPermissionsResult handles.
     */
    public final void requestStoragePermission() {
        if (VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, 100);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, 100);
            }
        } else {
            ActivityCompat.requestPermissions(AskPermissionActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored. On API 30 and up the grant is re-read from
        // isExternalStorageManager. Below that, a code-100 return always loads.
        if (requestCode == 100) {
            if (VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                boolean allFileAccessible = Environment.isExternalStorageManager();

                if (allFileAccessible) {
                    loadSplash();
                    requestButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    // On refusal the request button comes back and the settings button is hidden,
                    // so the user can ask again.
                    settingsButton.setVisibility(View.GONE);
                    requestButton.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                loadSplash();
                requestButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is set even though super has already started finishing, so a search callback
        // that arrives later cancels instead of starting StartActivity.
        super.onBackPressed();
        backPressed = true;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_permission);
        Toolbar toolbar = binding.toolbar;
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        setSupportActionBar(toolbar);
        try {
            // A null action throws here and lands in the catch as "START". ACTION_MAIN (a launcher
            // start) gives "START", and any other action gives "PICK".
            // FolderFIleManagerActivity.onResume compares DocUtils.currentPath with "PICK".
            boolean opendShortcutPDF = getIntent().getAction().indexOf(Intent.ACTION_MAIN) != -1;
            if (opendShortcutPDF) {
                DocUtils.currentPath = "START";
            } else {
                DocUtils.currentPath = "PICK";
            }
        } catch (Exception e) {
            DocUtils.currentPath = "START";
        }

        requestButton = binding.content.requestButton;
        settingsButton = binding.content.settingsButton;
        descriptionView = binding.content.descriptionText;
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

        progressBar = binding.content.progressBar;

        requestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPermissionRequest(AskPermissionActivity.this);
            }
        });

        // The initial buttons come from the stored denial flag, which onRequestPermissionsResult
        // writes after a refusal.
        if (AppLaunchCounter.isPermissionDenied(this)) {
            settingsButton.setVisibility(View.VISIBLE);
            requestButton.setVisibility(View.GONE);
        } else {
            settingsButton.setVisibility(View.GONE);
            requestButton.setVisibility(View.VISIBLE);
        }

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's system details page so the user can grant access by hand. No
                // result is requested, so onStart re-checks the grant when the user returns.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });

        if (VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setLightStatusBar(toolbar, this);
        } else if (VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        // On API 23 and up, this replaces all decor-view UI flags with only the light-status-bar
        // flag.
        if (VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults means the request was interrupted, so nothing changes.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case 101:
                    // Grants are re-checked through ContextCompat, not read from grantResults.
                    if (hasAllPermissions(permissions)) {
                        // Loading is skipped when FileCache already holds files from an earlier
                        // search.
                        if (FileCache.files.size() == 0) {
                            loadSplash();
                            requestButton.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        return;
                    } else {
                        settingsButton.setVisibility(View.VISIBLE);
                        requestButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        // Remembering the denial makes the next onCreate show the settings button
                        // straight away.
                        AppLaunchCounter.setPermissionDenied(this, true);
                    }
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        boolean isFail = false;

        // onStart also runs on each return from the settings page, so access granted there is
        // picked up here. loadSplash's guard keeps this call from starting a second search.
        boolean stateStorage = hasStoragePermission();
        if (stateStorage) {
            settingsButton.setVisibility(View.GONE);
            requestButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            isFail = true;
        }

        if (!isFail) {
            loadSplash();
        }

    }


    public static void startPermissionRequest(AskPermissionActivity activity) {
        activity.requestStoragePermission();
    }

}
