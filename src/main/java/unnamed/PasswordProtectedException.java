/*
 * Signals that a PDF cannot be opened without a password.
 */
package unnamed;

/**
 * Thrown by DocumentPasswordChecker for a PDF that needs a password to open.
 */
public class PasswordProtectedException extends Exception {
    /**
     * The message names the file's path.
     */
    public PasswordProtectedException(String path) {
        super("Password required: " + path);
    }
}
