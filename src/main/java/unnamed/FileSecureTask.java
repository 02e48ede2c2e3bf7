/*
 * Runs FileRemoveTask's check and result unchanged, since it overrides nothing and leaves
 * acceptsProtected false.
 */
package unnamed;

import android.content.Context;

/**
 * Returns the PDF picked for adding a password; one that has a password already is refused.
 */
public class FileSecureTask extends FileRemoveTask {
    public FileSecureTask(Context context, FileItem item) {
        super(context, item);
    }
}
