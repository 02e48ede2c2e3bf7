/*
 * Performs the delayed save queued by PasswordClickListener. It dismisses the password dialog,
 * reads the password and file-name fields as they stand when it runs, and encrypts the file
 * through the manager. It then runs the callback whether or not encryption succeeded, since
 * encryptAndSave returns its path in both cases.
 */
package unnamed;

import android.widget.EditText;

public class SaveRunnable implements Runnable
{
    public final PasswordClickListener listener;
    
    public SaveRunnable(final PasswordClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void run() {
        this.listener.manager.passwordDialog.dismiss();
        final PdfPasswordManager manager = this.listener.manager;
        final String path = this.listener.path;
        final EditText passwordField = this.listener.passwordField;
        final EditText fileNameField = this.listener.fileNameField;
        manager.encryptAndSave(path, passwordField.getText().toString(), fileNameField.getText().toString());
        if (this.listener.callback != null) {
            this.listener.callback.onComplete();
        }
    }
}
