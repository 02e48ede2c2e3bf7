/* Stand-in for the media player library's platform facts that TimeUtil reads: the device's API level. */
package unnamed;

import android.os.Build;

public final class PlatformInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
