/*
 * Pure string helpers that never touch the file system.
 */
package unnamed;

/**
 * File names and extensions from paths. The extension comes without its dot.
 */
public class FileNameUtils {
    public static String getFileName(String path) {
        // With no '/' lastIndexOf gives -1, so the whole string is returned; a path ending in '/'
        // gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** "report.pdf" gives "pdf"; a name without a dot gives "". */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        // Only the last dot counts: "a.tar.gz" gives "gz".
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
