/*
 * Prints a PDF by copying its bytes unchanged into the print framework's output. onLayout runs
 * first and describes the file as one document named after the path. onWrite then streams the file
 * into the destination descriptor in 8 KB chunks and reports all pages written.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands a PDF file to the print framework as it is.
 */
public class PdfPrintAdapter extends PrintDocumentAdapter {
    public final Context context;
    public final String path;

    public PdfPrintAdapter(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        // A layout already cancelled is reported as cancelled rather than finished.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The true flag tells the framework the layout changed, so it goes on to call onWrite.
        callback.onLayoutFinished(new PrintDocumentInfo.Builder(FileNameUtils.getFileName(path))
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        // try-with-resources closes both the file stream and the output stream, on success and on
        // an IOException alike.
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file, which ends the loop; a cancel also stops it before
            // the next chunk.
            while ((read = in.read(buffer)) > 0 && !cancellationSignal.isCanceled()) {
                out.write(buffer, 0, read);
            }
            // ALL_PAGES because the whole file is copied, whatever ranges were asked for.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            // Any read or write error goes to the framework as a failure carrying the exception's
            // message.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
