/*
 * Runs the launch screen. After checking storage permission, it starts a background SearchTask
 * that fills the file cache and records whether the app was opened normally or to pick a file.
 * Once loading completes, it opens StartActivity no sooner than minSplashDuration after launch, or
 * right away when an ad is already loaded. The cancelled flag, set by back and onRestart, stops
 * any later navigation. In pick mode the screen stays on the back stack so onRestart can return
 * the chosen file to the caller as a content URI.
 */
package com.obtenor.office.reader;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AdsHelper;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.DocUtils;
import unnamed.FileCache;
import unnamed.FileItem;
import unnamed.FileTypeConstants;
import androidx.core.content.ContextCompat;
import unnamed.SearchCallback;
import unnamed.SearchTask;
import unnamed.ActivitySplashBinding;

public class SplashActivity extends BaseActivity {
    public ActivitySplashBinding binding;

    /**
     * Launch time in milliseconds, taken first in onCreate; onSearchComplete measures elapsed time
     * from it.
     */
    public long startTime;
    /**
     * Once true, a completing load or a pending timer no longer opens StartActivity.
     */
    public boolean cancelled = false;
    public AsyncTask<String, Void, String> loadTask;
    public ProgressBar progressBar;

    /**
     * Minimum time in milliseconds the splash stays up before StartActivity opens, unless an ad
     * has already loaded.
     */
    public long minSplashDuration = 3000;

    /**
     * Set as soon as the search starts, so a second loadData call does not start another load.
     */
    public Boolean loadingDone = false;

    public FirebaseAnalytics analytics;

    /**
     * Before Android M nothing is changed. From M, the light-status-bar flag is added to the
     * view's flags and the status bar is painted white.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags = flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = (new java.util.Date()).getTime();



        // Without storage access nothing is loaded or inflated here, and the user is sent to
        // AskPermissionActivity instead.
        if (hasStoragePermission()) {
            DocUtils.currentCount = 10;
            // An ad is requested only if none is already loaded.
            if (AdsHelper.loadedAd == null) {
                AdsHelper.loadAd(this);
            }
            loadData();

            String language = AppLaunchCounter.getLanguage(this);
            Locale myLocale = new Locale(language);//Set Selected Locale
            Resources res = getResources(); //get Resources
            Configuration conf = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                conf.setLocale(myLocale);
            } else {
                conf.locale = myLocale;
            }
            res.updateConfiguration(conf, dm);

            binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

            final Toolbar toolbar = binding.toolbar;
            setSupportActionBar(toolbar);

            analytics = FirebaseAnalytics.getInstance(this);




            try {
                // A launch whose action contains ACTION_MAIN counts as a normal open ("START");
                // any other action counts as a pick request ("PICK"). A null action throws on
                // indexOf and falls back to "START" through the catch.
                if (getIntent().getAction().indexOf(Intent.ACTION_MAIN) != -1) {
                    DocUtils.currentPath = "START";
                    Bundle bundle = new Bundle();
                    bundle.putString(FileTypeConstants.ACTION_OPEN_APPLICATION, FileTypeConstants.ACTION_OPEN_FOR_READ_FILE);
                    analytics.logEvent(FileTypeConstants.ACTION_TOTAL_TIME_OPEN_APPLICATION, bundle);
                } else {
                    DocUtils.currentPath = "PICK";
                    Bundle bundle = new Bundle();
                    bundle.putString(FileTypeConstants.ACTION_OPEN_APPLICATION, FileTypeConstants.ACTION_OPEN_FOR_PICK_FILE);
                    analytics.logEvent(FileTypeConstants.ACTION_TOTAL_TIME_OPEN_APPLICATION, bundle);
                }
            } catch (Exception e) {
                DocUtils.currentPath = "START";
            }

            progressBar = binding.content.progressBar;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setLightStatusBar(toolbar, SplashActivity.this);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            goToPermission();
        }
    }

    /**
     * From Android R the check is all-files access; below that it is the WRITE_EXTERNAL_STORAGE
     * runtime permission.
     */
    public final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return result == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * The permission screen is launched with the main action and this screen closes, so onCreate
     * runs again only on a later launch.
     */
    public final void goToPermission() {
        Intent intent = new Intent(SplashActivity.this, AskPermissionActivity.class);
        intent.setAction("android.intent.action.MAIN");
        startActivity(intent);
        finish();
    }

    /**
     * Loads the file list with an empty keyword in "splash_loading" mode. onSearchStart clears
     * FileCache.files before the results come in.
     */
    public final void loadData() {
        if (loadingDone) {
            return;
        }
        loadTask = new SearchTask(new SearchCallback() {
            @Override
            public void onSearchStart() {
                loadingDone = true;
                FileCache.files.clear();

            }

            @Override
            public void onSearchComplete(ArrayList<FileItem> result) {
                if (!cancelled) {
                    if (progressBar != null) {
                        if (progressBar.getVisibility() == View.VISIBLE) {

                        }
                    }
                    // Creates the app's folder under external storage if it does not exist yet,
                    // before the main screen opens.
                    String rootFolderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + DocUtils.appFolderName;
                    File rootFolder = new File(rootFolderPath);
                    if (!rootFolder.exists()) {
                        rootFolder.mkdirs();
                    }

                    Date now = new Date(System.currentTimeMillis());
                    // Time since launch. For example, 1200 ms elapsed with no loaded ad schedules
                    // StartActivity after 3000 - 1200 = 1800 ms, and 3500 ms elapsed opens it
                    // immediately.
                    long duration = now.getTime() - (new Date(startTime)).getTime();
                    if (duration < minSplashDuration) {
                        if (AdsHelper.loadedAd != null) {
                            goToStart();
                        } else {
                            Timer timer = new Timer();
                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    // The timer runs on its own thread, so the move is posted to
                                    // the UI thread and cancelled is checked again there, in case
                                    // the user left during the wait.
                                    runOnUiThread(() -> {
                                        if (!cancelled) {
                                            goToStart();
                                        }
                                    });
                                }
                            };
                            timer.schedule(task, minSplashDuration - duration);
                        }
                    } else {
                        goToStart();
                    }
                } else {
                    // After a cancellation the task is cancelled and no screen is opened.
                    if (loadTask != null) {
                        loadTask.cancel(true);
                    }
                }
            }

        }, this, "", false, "splash_loading");
        loadTask.execute();
    }

    public final void goToStart() {
        Intent startIntent = new Intent(SplashActivity.this, StartActivity.class);
        startActivity(startIntent);
        // A pick request keeps the splash below the lists, so that onRestart returns the file.
        if (!DocUtils.currentPath.equals("PICK")) {
            finish();
        }
    }

    @Override
    public void onRestart() {
        // When the splash comes back in pick mode with DocUtils.currentName set, that file is
        // returned to the caller as a FileProvider content URI under the package name plus
        // ".provider", with read and write grants and RESULT_OK. currentPath goes back to "START",
        // and the name is cleared 100 ms later through a Handler. With no chosen file, cancelled
        // is set and the splash just closes.
        super.onRestart();
        if (!DocUtils.currentName.equals("")) {
            DocUtils.currentPath = "START";
            File newFile = new File(DocUtils.currentName);
            Uri photoURI = FileProvider.getUriForFile(SplashActivity.this, SplashActivity.this.getApplicationContext().getPackageName() + ".provider", newFile);
            Intent data = new Intent();
            data.setData(photoURI);
            data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            data.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            setResult(Activity.RESULT_OK, data);
            finish();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    DocUtils.currentName = "";
                }
            }, 100);
        } else {
            cancelled = true;
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Setting cancelled and cancelling the load keeps a load that finishes later from opening
        // StartActivity after the user has backed out.
        cancelled = true;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

}
