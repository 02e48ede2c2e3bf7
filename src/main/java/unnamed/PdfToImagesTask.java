/*
 * Converts a PDF to one PNG per page on a worker thread and reports each file as soon as it is
 * written. Images go into the cache folder given by DocUtils and are named after the PDF with the
 * page number. onPostExecute reports success or error from whether doInBackground returned the
 * folder path. A cancelled task ends in onCancelled instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Renders every page of a PDF (opened with its password) to a PNG image in the cache folder,
 * reporting each image as it is written.
 */
public class PdfToImagesTask extends AsyncTask<Context, Integer, String> {
    public final Context context;
    public final String password;
    public final String path;
    public final PdfConversionListener listener;

    public PdfToImagesTask(Context context, String password, String path, PdfConversionListener listener) {
        this.context = context;
        this.password = password;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public String doInBackground(Context... contexts) {
        // PDFBox's resource loader must be set up before a document is loaded.
        PDFBoxResourceLoader.init(context.getApplicationContext());
        File folder = new File(DocUtils.getCacheFolderPath(context));
        // Creates the cache folder if absent; a folder that already exists is left as is.
        folder.mkdirs();
        // For example, "book.pdf" gives "book", and page index 0 is then written as "book_1.png".
        String name = FileNameUtils.getFileName(path).replace(".pdf", "");
        // A null password is passed as an empty string. try-with-resources closes the document
        // however the loop ends.
        try (PDDocument document = PDDocument.load(new File(path), password == null ? "" : password)) {
            PDFRenderer renderer = new PDFRenderer(document);
            int pages = document.getNumberOfPages();
            // Cancellation is checked before each page, so a cancel stops the work after the page
            // being rendered.
            for (int i = 0; i < pages && !isCancelled(); i++) {
                // A scale of 2 renders each page at twice its default size.
                Bitmap page = renderer.renderImage(i, 2f);
                File image = new File(folder, name + "_" + (i + 1) + ".png");
                try (FileOutputStream out = new FileOutputStream(image)) {
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    page.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                listener.onProgress(image.getPath(), (i + 1) + " / " + pages);
            }
            return folder.getPath();
        } catch (Exception e) {
            // Any failure, such as a wrong password or an unreadable page, returns null, which
            // onPostExecute reports as onError.
            return null;
        }
    }

    @Override
    public void onPostExecute(String folder) {
        if (folder != null) {
            listener.onComplete();
        } else {
            listener.onError();
        }
    }

    @Override
    public void onCancelled(String folder) {
        listener.onCancelled();
    }
}
