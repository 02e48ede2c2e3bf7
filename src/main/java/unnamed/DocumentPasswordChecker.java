/*
 * Opens the PDF only to test it and closes the reader at once; only a wrong-password failure is
 * converted, while other read errors pass through as IOException.
 */
package unnamed;

import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;

import java.io.IOException;

/**
 * Opening a PDF without a password, or with one: constructing the checker fails when the PDF
 * needs a (different) password.
 */
public class DocumentPasswordChecker {
    public DocumentPasswordChecker(String path) throws PasswordProtectedException, IOException {
        // A null password tries the file as unprotected.
        this(path, null);
    }

    /** Opening with the given password: fails when the PDF needs another one. */
    public DocumentPasswordChecker(String path, byte[] password) throws PasswordProtectedException, IOException {
        try {
            new PdfReader(path, password).close();
        } catch (BadPasswordException e) {
            throw new PasswordProtectedException(path);
        }
    }
}
