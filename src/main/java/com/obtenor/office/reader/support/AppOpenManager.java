/*
 * Shows an app-open ad when the app comes back to the foreground. The constructor registers for
 * activity callbacks, which keep currentActivity on the last started or resumed activity, and for
 * process lifecycle events, which call onStart on each foreground entry. When storage access is
 * held and loadAttempts is at most 2, onStart calls showAdIfAvailable. That method either shows
 * the cached ad over currentActivity or starts loadAd. A loaded ad stays usable for four hours,
 * dismissing a shown ad clears it and loads the next, and isShowingAd and isLoadingAd are static
 * and shared.
 */
package com.obtenor.office.reader.support;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.Date;

import androidx.lifecycle.OnLifecycleEvent;
import com.google.android.gms.ads.AdRequest;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.google.android.gms.ads.FullScreenContentCallback;
import unnamed.AdsHelper;
import unnamed.DocUtils;
import androidx.lifecycle.Lifecycle;
import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.appopen.AppOpenAd;
import androidx.lifecycle.LifecycleObserver;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static, filled from a string resource each time a manager is built; loadAd reads it.
     */
    public static String adUnitId = "";
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final Application application;
    public Activity currentActivity;
    /**
     * Raised once per shown ad in onAdShowedFullScreenContent; values up to 2 still allow another
     * show.
     */
    public int loadAttempts = 0;
    public static boolean isShowingAd = false;
    public long loadTime = 0;
    public static boolean isLoadingAd = false;

    public AppOpenManager(Application app) {
        this.application = app;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adUnitId = application.getResources().getString(R.string.ads_app_open_id);
    }

    public void loadAd() {

        // A cached ad younger than four hours turns the load into a no-op.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(appOpenAd);
                appOpenAd = ad;
                isLoadingAd = false;
                loadTime = (new Date()).getTime();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                isLoadingAd = false;
            }
        };
        AdRequest request = createAdRequest();

        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        // Set once the load starts; both callbacks clear it, and onStart skips showing while it is
        // true.
        isLoadingAd = true;
    }

    public final AdRequest createAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }

    public boolean isAdAvailable() {
        // Example: an ad loaded at 10:00 is still usable at 13:59, but at 14:00 the difference
        // equals 4 × 3,600,000 ms, which is not strictly less, so it is not.
        return appOpenAd != null && isLoadTimeWithin(4);
    }

    public final boolean isLoadTimeWithin(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public final boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Shows the cached ad unless one is already on screen, an interstitial is full screen, or
     * currentActivity is one of the listed screens, matched by class name in its default toString.
     * Otherwise it calls loadAd, which returns at once when a fresh ad is cached.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.

        if (!isShowingAd && isAdAvailable() && !AdsHelper.isFullScreenShowing && !currentActivity.toString().contains("SplashActivity")
                && !currentActivity.toString().contains("ReadIntermediateDocumentActivity") && !currentActivity.toString().contains("AskPermissionActivity")
                && !currentActivity.toString().contains("OpenShortcutActivity") && !currentActivity.toString().contains("SettingsActivity")) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    // Reloading stops after the third shown ad, when loadAttempts reaches 3;
                    // onStart uses the same limit.
                    if (loadAttempts <= 2) {
                        loadAd();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    loadAttempts = loadAttempts + 1;
                    isShowingAd = true;
                    DocUtils.currentCount = 0;
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not current, until the next
        // start or resume sets it again.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // Without storage access nothing is shown or loaded on this foreground entry.
        if (!hasStoragePermission(currentActivity))
            return;

        // With loadAttempts at 0, 1 or 2, a foreground entry tries to show, but a load still
        // running skips that entry.
        if (loadAttempts <= 2) {
            if (!isLoadingAd) {
                showAdIfAvailable();
            }
        }
    }
}
