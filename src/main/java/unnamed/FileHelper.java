/*
 * Gives a name's extension and clears a folder that an archive was extracted into.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Archive work folders.
 */
public class FileHelper {
    public static String getExtension(String name) {
        return FileNameUtils.getExtension(name);
    }

    /** Empties the folder an archive was extracted into. */
    public static void refreshMedia(Context context, String path) {
        // listFiles gives null when the path is not a readable directory, and then nothing is
        // deleted; the folder itself is always kept.
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                new FileItem2(child).deleteRecursively(context);
            }
        }
    }
}
