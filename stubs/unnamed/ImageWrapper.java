/*
 * Stand-in for the ads SDK's internal native-ad image over a remote image. No ad service sends
 * image data here, so it has no drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ImageWrapper extends NativeAd.Image {
    public final ImageSource source;

    public ImageWrapper(ImageSource source) {
        this.source = source;
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }
}
