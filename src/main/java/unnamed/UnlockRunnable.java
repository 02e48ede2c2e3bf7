package unnamed;

/**
 * Runnable to unlock and save the PDF file
 */
public class UnlockRunnable implements Runnable {
    public final UnlockClickListener listener;
    
    public UnlockRunnable(final UnlockClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void run() {
        // Dismiss the dialog
        listener.manager.passwordDialog.dismiss();
        
        // Set the password
        listener.passwords[0] = listener.passwordField.getText().toString();
        
        // Try to unlock and save
        boolean unlocked = listener.manager.decryptAndSave(
            listener.path, 
            listener.callback, 
            listener.passwords, 
            listener.fileNameField.getText().toString(), 
            ""
        );
        
        // Otherwise open the file with the entered password
        if (!unlocked) {
            listener.manager.encryptAndSaveWithPassword(
                listener.path, 
                listener.callback, 
                listener.passwords, 
                listener.fileNameField.getText().toString(), 
                ""
            );
        }
    }
}
