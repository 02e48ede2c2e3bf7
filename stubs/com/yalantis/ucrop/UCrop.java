/*
 * Stand-in for the image-cropping library (not served on Maven Central): of(source, destination)
 * with its options starts UCropActivity for request code 69, which writes the cropped image.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * Only source, destination and format reach the crop screen; the real library's start also
     * sends its whole options bundle, such as compression quality.
     */
    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class)
                .putExtra(UCropActivity.EXTRA_SOURCE, source)
                .putExtra(UCropActivity.EXTRA_DESTINATION, destination)
                .putExtra(UCropActivity.EXTRA_FORMAT, options.format.name()), REQUEST_CROP);
    }

    public static class Options {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            this.format = format;
        }
    }
}
