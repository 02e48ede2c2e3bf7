/*
 * Builds every path from DocumentUtils.scannerPath, except the remote one, so all local files
 * share one folder.
 */
package unnamed;

import android.os.Build;

/** Where the scanner's downloadable native library lives: its remote zip, the local copy and what it unpacks. */
public class LibraryPaths {

    public static String getRemotePath() {
        // SUPPORTED_ABIS[0] is the device's most preferred ABI, so each device asks for exactly
        // one zip.
        return "libraries/" + Build.SUPPORTED_ABIS[0] + ".zip";
    }

    public static String getZipPath() {
        return DocumentUtils.scannerPath + "/library.zip";
    }

    public static String getExtractDirectory() {
        return DocumentUtils.scannerPath + "/library";
    }

    /**
     * Both library files sit inside the extract directory, so they exist only after the zip has
     * been unpacked there.
     */
    public static String getPrimaryFilePath() {
        return getExtractDirectory() + "/libscanner.so";
    }

    public static String getSecondaryFilePath() {
        return getExtractDirectory() + "/libscanner_jni.so";
    }
}
