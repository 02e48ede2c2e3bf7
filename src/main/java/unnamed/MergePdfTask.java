/*
 * Merges PDFs off the main thread. onPreExecute, on the UI thread, closes the dialog and shows
 * progress. doInBackground orders the paths, copies every page into one new PDF and returns its
 * path or null. onPostExecute then reports the result, and on success starts a media scan, records
 * the file as recent and shows a success dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.view.MenuItem;
import android.view.View;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Writes the pages of the given PDFs, in list order or in reverse, into one PDF in outputDir,
 * protected by the password when asked.
 */
public class MergePdfTask extends AsyncTask<String, Void, String> {
    public final Activity activity;
    public final String fileName;
    public final String outputDir;
    public final boolean protect;
    public final String password;
    public final MergeCallbacks callbacks;
    public final String mode;
    public final Dialog dialog;
    public final MenuItem doneMenuItem;
    public final boolean ascending;
    public final View emptyLayout;

    public MergePdfTask(Activity activity, String fileName, String outputDir, boolean protect, String password,
                        MergeCallbacks callbacks, String mode, Dialog dialog, MenuItem doneMenuItem, boolean ascending,
                        View emptyLayout) {
        this.activity = activity;
        this.fileName = fileName;
        this.outputDir = outputDir;
        this.protect = protect;
        this.password = password;
        this.callbacks = callbacks;
        this.mode = mode;
        this.dialog = dialog;
        this.doneMenuItem = doneMenuItem;
        this.ascending = ascending;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public void onPreExecute() {
        dialog.dismiss();
        callbacks.showProgress();
    }

    @Override
    public String doInBackground(String... paths) {
        // Copied into an ArrayList because Arrays.asList writes through to the varargs array, and
        // reverse would otherwise reorder the caller's array; with paths a, b, c and ascending
        // false, pages come from c, then b, then a.
        List<String> order = new ArrayList<>(Arrays.asList(paths));
        if (!ascending) {
            Collections.reverse(order);
        }
        // The name always gets ".pdf" added, and an existing file of the same name is overwritten.
        File out = new File(outputDir, fileName + ".pdf");
        // The output folder is created if it does not exist.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            Document document = new Document();
            // Encryption is set before document.open, because the writer must know it before it
            // starts writing.
            PdfCopy copy = new PdfCopy(document, stream);
            if (protect) {
                // The same password is the user and owner password, and only printing and copying
                // are allowed.
                copy.setEncryption(password.getBytes(), password.getBytes(), PdfWriter.ALLOW_PRINTING | PdfWriter.ALLOW_COPY,
                        PdfWriter.STANDARD_ENCRYPTION_128);
            }
            document.open();
            for (String path : order) {
                PdfReader reader = new PdfReader(path);
                // PDF pages are numbered from 1, so the loop runs from 1 to the page count
                // inclusive.
                for (int page = 1; page <= reader.getNumberOfPages(); page++) {
                    copy.addPage(copy.getImportedPage(reader, page));
                }
                // Writes out and drops this source's data before the next source is opened, so
                // memory does not grow with every file.
                copy.freeReader(reader);
                reader.close();
            }
            // Closing the document completes the PDF, and the stream closes afterwards when the
            // try block ends.
            document.close();
            return out.getPath();
        } catch (Exception e) {
            out.delete();
            return null;
        }
    }

    @Override
    public void onPostExecute(String path) {
        // Success means a path came back, and the path, or null, is passed on as the message.
        callbacks.onMergeFinished(path != null, path);
        if (path != null) {
            MediaScanClient client = new MediaScanClient(path);
            // The client needs the connection before connect(), because its connected callback
            // starts the scan.
            MediaScannerConnection connection = new MediaScannerConnection(activity, client);
            client.setConnection(connection);
            connection.connect();
            DocUtils.addRecentFile(activity, path);
            DocUtils.showSuccessDialog(path, activity);
        }
    }
}
