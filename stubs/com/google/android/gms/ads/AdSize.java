/*
 * Stand-in for Google Mobile Ads (not served): it never fills an ad; every load reports a failure
 * to its listener on the main thread, so the app runs its no-ad path.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeightInPixels(android.content.Context context) {
        return (int) (height * context.getResources().getDisplayMetrics().density);
    }
}
