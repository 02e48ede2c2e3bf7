/*
 * Indexes one file with the media scanner: after setConnection and connect, the connection
 * callback requests a scan of the path, and the completion callback disconnects.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Has the media scanner index one new file, then disconnects.
 */
public class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public final String path;
    public MediaScannerConnection connection;

    public MediaScanClient(String path) {
        this.path = path;
    }

    /**
     * Must be called before connect(), since onMediaScannerConnected uses this connection.
     */
    public void setConnection(MediaScannerConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner work out the type from the file itself.
        connection.scanFile(path, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnecting after the single scan releases the scanner service.
        connection.disconnect();
    }
}
