/*
 * Stand-in for Google Mobile Ads (not served): it never fills an ad; every load reports a failure
 * to its listener on the main thread, so the app runs its no-ad path.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Reports a failed load (no fill) on the main thread. */
    public static void postNoFill(final AdLoadCallback<?> callback) {
        // The Mobile Ads SDK has no postNoFill; in these stubs every app-open and interstitial
        // load ends in this no-fill error.
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }
}
