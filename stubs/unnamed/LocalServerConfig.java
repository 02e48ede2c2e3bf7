/* Stand-in for the local content server's settings that ContentUriBuilder builds on: its base URI. */
package unnamed;

import android.net.Uri;

public final class LocalServerConfig {
    public static final Uri BASE_URI = Uri.parse("http://localhost/");
}
