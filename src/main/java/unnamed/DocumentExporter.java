/*
 * Renders a laid-out view into a bitmap, encodes it as PNG and places it, scaled, on one A4 PDF
 * page. ExportTask picks the output file by mode and runs that rendering off the main thread. Back
 * on the main thread it sends the file to the print service in "print" mode or shows a success
 * dialog for the saved copy; any failure ends in a toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;
import com.viewer.united.officereader.DocumentView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Turns the shown document into a PDF, to print it or to save it in the app folder.
 */
public class DocumentExporter {
    /** Writes the view as an image on an A4 page of a PDF. */
    public static void writePdf(View view, File out) throws Exception {
        // A container's first child is drawn, so the bitmap takes that child's size rather than
        // the container's.
        View content = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 ? ((ViewGroup) view).getChildAt(0) : view;
        // Clamped to 1 because Bitmap.createBitmap throws for a zero width or height, as with a
        // view not yet laid out.
        int width = Math.max(1, content.getWidth());
        int height = Math.max(1, content.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB bitmap starts transparent; the white fill gives the page a white background
        // wherever the content draws nothing.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Document document = new Document(PageSize.A4, 24, 24, 24, 24);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            PdfWriter.getInstance(document, stream);
            document.open();
            Image image = Image.getInstance(png.toByteArray());
            // Fits the image inside A4 (595 x 842 pt) minus the 24-pt margin on each side, which
            // leaves 547 x 794, and keeps its aspect: a 1080 x 2400 px view scales by 794/2400 to
            // about 357 x 794.
            image.scaleToFit(PageSize.A4.getWidth() - 48, PageSize.A4.getHeight() - 48);
            document.add(image);
            document.close();
        }
    }

    public static class ExportTask extends AsyncTask<Void, Void, File> {
        public final Activity activity;
        public final DocumentView host;
        public final String path;
        public final View view;
        public final String mode;

        public ExportTask(Activity activity, DocumentView host, String path, View view, String mode) {
            this.activity = activity;
            this.host = host;
            this.path = path;
            this.view = view;
            this.mode = mode;
        }

        public final File target() {
            // Print output goes to the cache folder and any other mode to the app folder; either
            // way an existing file with the same name is overwritten.
            if (mode.equals("print")) {
                return new File(activity.getCacheDir(), FileUtils2.getFileName(path) + ".pdf");
            }
            File folder = new File(Environment.getExternalStorageDirectory() + DocUtils.appFolderName);
            folder.mkdirs();
            return new File(folder, FileUtils2.getFileName(path) + ".pdf");
        }

        @Override
        public File doInBackground(Void... voids) {
            try {
                File out = target();
                writePdf(view, out);
                return out;
            } catch (Exception e) {
                // Any failure, from rendering or from writing, becomes null, which onPostExecute
                // reports with a toast.
                return null;
            }
        }

        @Override
        public void onPostExecute(File out) {
            if (out == null) {
                Toast.makeText(activity, activity.getString(R.string.create_error), Toast.LENGTH_SHORT).show();
            } else if (mode.equals("print")) {
                PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
                printManager.print(out.getName(), new PdfPrintAdapter(activity, out.getPath()), new PrintAttributes.Builder().build());
            } else {
                DocUtils.showSuccessDialog(out.getPath(), activity);
            }
        }
    }
}
