/*
 * Replaces ContextImpl.getExternalFilesDir under Robolectric, building the folder from the
 * external storage directory at call time, so the folder follows whatever storage
 * Host.freshStorage sets.
 */
package com.obtenor.office.reader;

import android.content.Context;
import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

import java.io.File;

/**
 * The host's storage laid out as on a device: an app's external files folder is
 * <external storage>/Android/data/<package>/files. Registered for every test in
 * robolectric.properties.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class DeviceStorageShadow extends ShadowContextImpl {
    @RealObject
    private Context realContext;

    @Implementation
    protected File getExternalFilesDir(String type) {
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + realContext.getPackageName() + "/files");
        // A type adds a subfolder, so "Pictures" gives .../files/Pictures, while null returns the
        // files folder itself.
        if (type != null) {
            dir = new File(dir, type);
        }
        // The folder is created on every call, so callers get an existing folder even on fresh
        // storage.
        dir.mkdirs();
        return dir;
    }
}
