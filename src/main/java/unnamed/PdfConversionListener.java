/*
 * onProgress gets the written image's path and a counter text such as "3 / 10"; one of the other
 * three methods reports the ending.
 */
package unnamed;

/**
 * Told of each page image written by PdfToImagesTask (from its worker thread) and of how the
 * conversion ended (on the main thread).
 */
public interface PdfConversionListener {
    void onProgress(String imagePath, String text);

    void onComplete();

    void onError();

    void onCancelled();
}
