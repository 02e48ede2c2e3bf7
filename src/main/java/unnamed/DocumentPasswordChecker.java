package unnamed;

import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;

import java.io.IOException;

/**
 * Opening a PDF without a password: constructing the checker fails when the PDF needs one.
 */
public class DocumentPasswordChecker {
    public DocumentPasswordChecker(String path) throws PasswordProtectedException, IOException {
        try {
            new PdfReader(path).close();
        } catch (BadPasswordException e) {
            throw new PasswordProtectedException(path);
        }
    }
}
