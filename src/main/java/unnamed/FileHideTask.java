/*
 * A FileRemoveTask that sets acceptsProtected after its parent constructor has run.
 */
package unnamed;

import android.content.Context;

/**
 * Returns the PDF picked for removing its password; protected PDFs are the ones it takes.
 */
public class FileHideTask extends FileRemoveTask {
    public FileHideTask(Context context, FileItem item) {
        super(context, item);
        acceptsProtected = true;
    }
}
