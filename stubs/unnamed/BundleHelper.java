/* Stand-in for the ads SDK's internal bundle helper that the request-signal classes call. */
package unnamed;

import android.os.Bundle;

public final class BundleHelper {
    /** Puts the value under the key unless the value is empty. */
    public static void putString(Bundle bundle, String key, String value) {
        if (value != null && !value.isEmpty()) {
            bundle.putString(key, value);
        }
    }
}
