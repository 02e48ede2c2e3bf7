/*
 * isEmpty treats null and text made only of whitespace as empty.
 */
package unnamed;

/**
 * Checks on values handed to the document viewer.
 */
public class ReaderUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNull(Object value) {
        return value == null;
    }
}
