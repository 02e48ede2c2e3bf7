/*
 * Turns paths and Uris into file names and local Files. The name helpers only work on strings,
 * while resolveFile reads through the ContentResolver and writes into the app's cache folder.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files handed over as Uris, and names and extensions of paths. The extension keeps its dot.
 */
public class FileUtils2 {
    public static String getFileName(String path) {
        return FileNameUtils.getFileName(path);
    }

    /** "/a/report.pdf" gives ".pdf"; a name without a dot gives "". */
    public static String getExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        // Only the last path segment is searched, so a dot in a folder name is ignored:
        // "/a.b/readme" gives "".
        return dot < 0 ? "" : name.substring(dot);
    }

    public static String normalizePath(String path) {
        return Uri.decode(path.startsWith("file://") ? path.substring("file://".length()) : path);
    }

    /**
     * The file behind uri: a file Uri names it; the content of any other Uri is copied into the
     * cache folder under its display name.
     */
    public static File resolveFile(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // This name is kept when the provider gives no display name.
        String name = "document";
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        // getFileName keeps only the part after the last '/', so the copy always lands directly in
        // the cache folder; a second Uri with the same display name overwrites the earlier copy.
        File file = new File(context.getCacheDir(), getFileName(name));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, which ends the loop; with an 8192-byte buffer it
            // never returns 0.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | NullPointerException e) {
            // A null stream from openInputStream shows up as the NullPointerException caught here,
            // so every read failure reaches the caller as IllegalArgumentException.
            throw new IllegalArgumentException("Cannot read " + uri, e);
        }
        return file;
    }
}
