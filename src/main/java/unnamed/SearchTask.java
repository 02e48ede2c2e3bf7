/*
 * Runs in three steps. callback.onSearchStart runs before the work. doInBackground fills result,
 * and also found for scans. onPostExecute, on the main thread, merges found into FileCache.files
 * and hands result to the callback. In this class the shared FileCache.files is written only in
 * onPostExecute. The background step reads a copy of that list or walks the disk.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Finds documents off the main thread. The scan types ("splash_loading", "startactivity",
 * "advancesearch") walk external storage and add what they find to FileCache.files; every other
 * type searches FileCache.files. The pick types list only PDFs. With byKeyword set, only names
 * containing the (upper-case) keyword are kept.
 */
public class SearchTask extends AsyncTask<String, Void, String> {
    /** The extensions DocUtils.getDocumentCounts counts as documents. */
    public static final List<String> DOCUMENT_EXTENSIONS = Arrays.asList("pdf", "doc", "docx", "dot", "dotx", "dotm",
            "xls", "xlsx", "xlt", "xltx", "xltm", "xlsm", "ppt", "pptx", "pot", "pptm", "potx", "potm", "txt", "zip",
            "rar", "odt", "rtf", "xps", "csv", "ods", "xlr", "ppsx", "pps", "odp");

    public final SearchCallback callback;
    public final Context context;
    public final String keyword;
    public final boolean byKeyword;
    public final String type;
    /**
     * found holds every document a scan sees, and result only those passing matches. Both grow
     * only in doInBackground and are read in onPostExecute, after the background step is done.
     */
    public final ArrayList<FileItem> found = new ArrayList<>();
    public final ArrayList<FileItem> result = new ArrayList<>();

    public SearchTask(SearchCallback callback, Context context, String keyword, boolean byKeyword, String type) {
        this.callback = callback;
        this.context = context;
        this.keyword = keyword;
        this.byKeyword = byKeyword;
        this.type = type;
    }

    public final boolean isScan() {
        return type.equals("splash_loading") || type.equals("startactivity") || type.equals("advancesearch");
    }

    @Override
    public void onPreExecute() {
        callback.onSearchStart();
    }

    @Override
    public String doInBackground(String... params) {
        if (isScan()) {
            scan(Environment.getExternalStorageDirectory());
        } else {
            // The multiselect and "internalpick…" types keep only items whose extension equals
            // FileTypeConstants.EXT_PDF.
            boolean pdfOnly = type.equals(FileTypeConstants.ACTION_MULTISELECT_PICK) || type.startsWith("internalpick");
            // Iterates over a copy taken once, so items added to FileCache.files during the loop
            // are not visited.
            for (FileItem item : new ArrayList<>(FileCache.files)) {
                if (pdfOnly && !item.getExtension().equals(FileTypeConstants.EXT_PDF)) {
                    continue;
                }
                if (matches(item)) {
                    result.add(item);
                }
            }
        }
        return null;
    }

    /**
     * Walks the tree depth-first by recursion. listFiles returns null for a folder that cannot be
     * read, which is then skipped.
     */
    public final void scan(File folder) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Checked for every child. A cancelled task gets onCancelled instead of onPostExecute,
            // so a partial scan never reaches FileCache.files.
            if (isCancelled()) {
                return;
            }
            if (child.isDirectory()) {
                // Folders whose names start with a dot, such as ".thumbnails", are never entered.
                // Files are not tested this way, so a dot-named document is still found.
                if (!child.getName().startsWith(".")) {
                    scan(child);
                }
                continue;
            }
            // Lower-cased so the lookup in DOCUMENT_EXTENSIONS ignores case.
            String extension = DocUtils.getFileExtension(child.getName()).toLowerCase(Locale.ROOT);
            if (DOCUMENT_EXTENSIONS.contains(extension)) {
                FileItem item = new FileItem();
                // The id is the count before adding, so the documents of one scan get 0, 1, 2 and
                // so on in the order they are found.
                item.setId(found.size());
                item.setPath(child.getAbsolutePath());
                item.setName(child.getName());
                item.setTitle(child.getName());
                item.setExtension(extension);
                item.setSize(child.length());
                item.setDate(child.lastModified());
                found.add(item);
                if (matches(item)) {
                    result.add(item);
                }
            }
        }
    }

    public final boolean matches(FileItem item) {
        // The name is upper-cased but the keyword is not, so the keyword must already be
        // upper-case. "REP" matches "report.pdf", while "rep" never matches anything. With
        // byKeyword set, a null keyword throws.
        return !byKeyword || item.getName().toUpperCase(Locale.ROOT).contains(keyword);
    }

    @Override
    public void onPostExecute(String s) {
        if (isScan()) {
            // Appended, not replaced, so each scan adds its documents to whatever the list already
            // held.
            FileCache.files.addAll(found);
        }
        callback.onSearchComplete(result);
    }
}
