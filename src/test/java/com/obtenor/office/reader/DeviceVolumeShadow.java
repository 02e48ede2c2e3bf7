/*
 * Makes the per-user environment list exactly one external volume, the current external storage
 * directory, so code that walks storage volumes finds only the test storage.
 */
package com.obtenor.office.reader;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * The host's primary storage volume, as a device has it: the external storage directory.
 * Registered for every test in robolectric.properties.
 */
@Implements(className = "android.os.Environment$UserEnvironment", isInAndroidSdk = false)
public class DeviceVolumeShadow {
    @Implementation
    protected File[] getExternalDirs() {
        return new File[]{Environment.getExternalStorageDirectory()};
    }
}
