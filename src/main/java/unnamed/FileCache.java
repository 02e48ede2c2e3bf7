/*
 * One static list of FileItem entries, held for the lifetime of the process.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The documents found by the last storage scan, shared by every screen.
 */
public class FileCache {
    public static ArrayList<FileItem> files = new ArrayList<>();
}
