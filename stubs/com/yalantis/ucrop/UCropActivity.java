/*
 * Stand-in for the cropping library's screen; see UCrop. With no crop frame to drag, it crops the
 * image to its centred square, writes it to the destination in the chosen format and returns
 * RESULT_OK; an image it can't read or write returns RESULT_CANCELED.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    static final String EXTRA_SOURCE = "source";
    static final String EXTRA_DESTINATION = "destination";
    static final String EXTRA_FORMAT = "format";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(EXTRA_SOURCE);
        Uri destination = getIntent().getParcelableExtra(EXTRA_DESTINATION);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(getIntent().getStringExtra(EXTRA_FORMAT));
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream out = getContentResolver().openOutputStream(destination)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            square.compress(format, 100, out);
            // The real library puts the output URI in an extra that UCrop.getOutput reads, not in
            // the intent's data, and reports a failed crop as RESULT_ERROR rather than
            // RESULT_CANCELED.
            setResult(RESULT_OK, new Intent().setData(destination));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
