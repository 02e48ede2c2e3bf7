/*
 * Manages one shared interstitial ad and builds banner views with the Google Mobile Ads SDK. State
 * lives in two static fields shared by every screen: loadAd fills loadedAd asynchronously, and
 * showAd consumes it and, once the ad is dismissed, clears it and calls loadAd again so the next
 * one is ready. loadBanner works apart from that cycle: each call creates a fresh AdView, swaps it
 * into the given container when it loads, and records the banner's pixel height in
 * AppLaunchCounter's preferences.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The app's interstitial and banner ads.
 */
public class AdsHelper {
    /** The interstitial loaded in advance, or null. */
    public static InterstitialAd loadedAd;
    /** True while an interstitial covers the screen. */
    public static boolean isFullScreenShowing = false;

    /**
     * Always returns true without reading the context, so every path guarded by it runs as though
     * ads are on.
     */
    public static boolean isAdsEnabled(Context context) {
        return true;
    }

    /** Loads an interstitial for a later showAd, unless one is loaded already. */
    public static void loadAd(Activity activity) {
        // Returning while loadedAd is set keeps at most one preloaded interstitial; the result
        // arrives later on the callback, not on return.
        if (!isAdsEnabled(activity) || loadedAd != null) {
            return;
        }
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_Ads_ID), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        loadedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // Leaving loadedAd null lets a later loadAd call request again.
                        loadedAd = null;
                    }
                });
    }

    /** Shows the loaded interstitial, if there is one, and loads the next when it closes. */
    public static void showAd(Activity activity) {
        // Does nothing when no ad is loaded or one is already on screen, so repeated calls show at
        // most one interstitial.
        if (loadedAd == null || isFullScreenShowing) {
            return;
        }
        // The callback is attached before show so that the showing and dismissal events are both
        // caught.
        loadedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isFullScreenShowing = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isFullScreenShowing = false;
                // Clearing must come before loadAd, because loadAd returns early while loadedAd is
                // non-null; without it no new ad would be requested.
                loadedAd = null;
                loadAd(activity);
            }
        });
        loadedAd.show(activity);
    }

    /**
     * Loads a banner into whichever of the two views is the FrameLayout container; the other one
     * is the space kept for it. Both are hidden when no banner loads.
     */
    public static AdView loadBanner(Activity activity, View first, View second) {
        // The container is chosen by type, so either argument order works; when neither view is a
        // FrameLayout, second is cast to ViewGroup and becomes the container.
        final ViewGroup container = (ViewGroup) (first instanceof FrameLayout ? first : second);
        final View space = container == first ? second : first;
        if (!isAdsEnabled(activity)) {
            container.setVisibility(View.GONE);
            space.setVisibility(View.GONE);
            return null;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_Ads_ID));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Removing old children first means a banner from an earlier load in this
                // container is replaced, not stacked; the space view is hidden because the banner
                // now fills that slot.
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
                space.setVisibility(View.GONE);
                // Stores the banner's height in pixels for getBannerHeight, e.g. the 50dp banner
                // on a screen of density 3.0 saves 150.
                AppLaunchCounter.prefs(activity).edit()
                        .putInt("banner_height", AdSize.BANNER.getHeightInPixels(activity)).apply();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                container.setVisibility(View.GONE);
                space.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
        // Returned at once, before any load has finished; null comes back only on the disabled
        // path.
        return adView;
    }
}
