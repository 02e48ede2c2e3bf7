/*
 * Replaces Camera.takePicture under Robolectric so that a capture gives the app a real JPEG. A
 * light grey 400x300 bitmap is compressed at quality 90 and passed to the jpeg callback on the
 * calling thread.
 */
package com.obtenor.office.reader;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

/**
 * The host's camera as a device has it: a picture is a JPEG frame (a 400x300 grey page), not
 * the empty array of Robolectric's camera. Registered for every test in robolectric.properties.
 */
@Implements(Camera.class)
public class DeviceCameraShadow extends ShadowCamera {
    @Override
    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        Bitmap frame = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // Shutter and raw callbacks are never called and the camera argument is null, so only the
        // jpeg callback must be non-null.
        jpeg.onPictureTaken(out.toByteArray(), null);
    }
}
