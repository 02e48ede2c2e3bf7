/*
 * Builds a URI on the local server base by appending the incoming URI's authority and then its
 * path. The original URI, the base and the combined result are kept as final fields, and
 * getResourceUri returns the combined one.
 */
package unnamed;

import android.net.Uri;

public class ContentUriBuilder {
    public final Uri externalUri;
    public final Uri localUri;
    public final Uri uriWithPath;

    public ContentUriBuilder(Uri uri, RemoteEndpoint url) {
        externalUri = uri;
        if (url != null) {
            new StringBuilder().append(HTTP_SCHEME);
            url.getAddress();
            throw null;
        }
        localUri = LocalServerConfig.BASE_URI;
        String str = "";

        // Add original request URI authority
        String uriAuthority = uri.getAuthority();
        // appendEncodedPath adds the authority as it stands, with no percent-encoding.
        Uri.Builder builder = localUri.buildUpon()
                .appendPath(str)
                .appendEncodedPath(uriAuthority);

        // Add original request URI path
        String uriPath = PathUtils.normalize(uri.getPath());
        if (uriPath.length() > 0) {
            // A bare root path adds nothing, so the result ends at the authority.
            if (! "/".equals(uriPath)) {
                builder.appendPath(str)
                        .appendPath(uriPath);
            }
        }
        uriWithPath = builder.build();
    }

    private static final String HTTP_SCHEME = "http://";

    public Uri getResourceUri() {
        return uriWithPath;
    }
}
