/*
 * Receives the start and end of a PDF compression; the end call carries both paths and whether it
 * worked.
 */
package unnamed;

/**
 * Told when a PDF compression starts and when it has written its file or failed.
 */
public interface CompressCallback {
    void onCompressStart();

    void onCompressFinished(String inputPath, String outputPath, Boolean success);
}
