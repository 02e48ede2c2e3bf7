/*
 * Reports 64-bit support: the platform's 64-bit ABI list is empty on 32-bit-only devices.
 */
package unnamed;

import android.os.Build;

/** What the device can run of the scanner's native library. */
public class DeviceFeatures {

    /** True on a device with a 64-bit ABI. */
    public static boolean isSupported() {
        return Build.SUPPORTED_64_BIT_ABIS.length > 0;
    }
}
