/*
 * Has a single method with no arguments, so the caller learns only that the write finished, not
 * where it went.
 */
package unnamed;

/**
 * Told when PdfPasswordManager has written its file.
 */
public interface Callback {
    void onComplete();
}
