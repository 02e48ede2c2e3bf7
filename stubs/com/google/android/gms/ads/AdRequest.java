/*
 * Stand-in for Google Mobile Ads (not served): it never fills an ad; every load reports a failure
 * to its listener on the main thread, so the app runs its no-ad path.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
