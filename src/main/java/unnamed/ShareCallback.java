/*
 * onSuccess means the PDF was written; onFailure means the dialog was left.
 */
package unnamed;

/**
 * Told how a PdfConverter run ended: the PDF was written (and shared), or the dialog was left.
 */
public interface ShareCallback {
    void onSuccess();

    void onFailure();
}
