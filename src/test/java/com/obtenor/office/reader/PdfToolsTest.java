/*
 * Exercises the app's PDF tools end to end in Robolectric. Each test opens a tool activity and
 * answers its file pickers, either through picked or by running the started screen with
 * runStarted. It then fills the dialog found by dialogWith and checks the PDF written into the
 * Document Reader folder with the com.lowagie reader. The text helper flattens a document into one
 * marked string per page, so page contents and order can be compared with plain string checks.
 * Failures are covered too: unreadable input, a target name already taken by a directory, and a
 * missing source file.
 */
package com.obtenor.office.reader;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.obtenor.office.reader.pdfoption.AddPDFPasswordActivity;
import com.obtenor.office.reader.pdfoption.CompressPDFActivity;
import com.obtenor.office.reader.pdfoption.ImageToPdfActivity;
import com.obtenor.office.reader.pdfoption.ImageViewActivity;
import com.obtenor.office.reader.pdfoption.MergePDFActivity;
import com.obtenor.office.reader.pdfoption.MyPDFCreationActivity;
import com.obtenor.office.reader.pdfoption.PDFtoImagesActivity;
import com.obtenor.office.reader.pdfoption.RemovePDFPasswordActivity;
import com.obtenor.office.reader.pdfoption.TexttoPDFActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppLaunchCounter;
import unnamed.DocUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfToolsTest {
    /**
     * Toasts, string resources and activities started from the home screen are all read through
     * this application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every tool's output is looked for here by file name.
     */
    private File folder;

    @Before
    public void storage() throws Exception {
        // The folder is created after Host.freshDevice, on the device state that call sets up for
        // each test.
        Host.freshDevice();
        folder = new File(Environment.getExternalStorageDirectory(), "Document Reader");
        folder.mkdirs();
    }

    private Dialog dialogWith(int viewId) {
        // A dialog is recognised by a view id it contains, so an earlier dialog that is still the
        // latest but lacks that view does not end the wait.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private void picked(Activity tool, Object path) {
        // The tool must already have started an activity for result; that request is consumed here
        // and its own intent is sent back with the answer.
        Intent request = shadowOf(tool).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        // A list goes out as a string-list extra and anything else as one String, both under
        // file_path with result code 10.
        if (path instanceof ArrayList) {
            result.putStringArrayListExtra("file_path", (ArrayList<String>) path);
        } else {
            result.putExtra("file_path", (String) path);
        }
        shadowOf(tool).receiveResult(request, 10, result);
    }

    private static String text(File pdf, String password) throws Exception {
        // A null password opens the file without one; for an encrypted file a missing or wrong
        // password makes the constructor throw BadPasswordException, which the tests below rely
        // on.
        PdfReader reader = new PdfReader(pdf.getPath(), password == null ? null : password.getBytes());
        StringBuilder all = new StringBuilder();
        // Pages are numbered from 1; each trimmed page text is followed by '|', so a one-page file
        // reading Plain words gives "Plain words|".
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            all.append(new PdfTextExtractor(reader).getTextFromPage(page).trim()).append('|');
        }
        reader.close();
        return all.toString();
    }

    @Test
    public void theHomeCardOpensEachTool() {
        // Consent is stored as accepted before the home activity is built, so setup already runs
        // with it.
        AppLaunchCounter.setConsentAccepted(app, true);
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.tool_merge_pdf).performClick();
        // getNextStartedActivity consumes the intent, so the second check sees only what the
        // second click started.
        assertEquals(MergePDFActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tool_my_pdfs).performClick();
        assertEquals(MyPDFCreationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static File image(String path, int width, int height) throws Exception {
        // The path is relative to external storage, and missing parent folders are made first.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // The bitmap is blank; the tests that use it check only its width and height.
            android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Runs the screen the tool started for a result and hands its result back. */
    private static void runStarted(Activity tool) {
        // Consumes the next request for result and builds the started screen with that same
        // intent. The result code and intent the screen set during setup are then delivered back
        // to the tool.
        ShadowActivity.IntentForResult started = shadowOf(tool).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(classOf(started.intent), started.intent).setup().get();
        shadowOf(tool).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The intent must name an explicit component; an unknown class name fails the test
            // with an AssertionError instead of a checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pickedImagesBecomeAProtectedPdfOfOnePageEachAndACropReplacesItsImage() throws Exception {
        // One landscape and one portrait image, so each page's size shows which image it holds.
        image("Pictures/wide.jpg", 300, 200);
        image("Pictures/tall.jpg", 100, 400);
        AppLaunchCounter.setConsentAccepted(app, true);
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.tool_images_to_pdf).performClick();
        ImageToPdfActivity tool = Robolectric.buildActivity(ImageToPdfActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Host.tap(tool.findViewById(R.id.cardSelectImages));
        // Runs the screen the card started and feeds its result back; both images must then be
        // listed.
        runStarted(tool);
        Host.waitFor(() -> tool.imageList.size() == 2);

        Host.layOut(tool.recyclerView);
        android.view.View first = tool.recyclerView.getLayoutManager().findViewByPosition(0);
        long now = android.os.SystemClock.uptimeMillis();
        float x = first.getLeft() + 10, y = first.getTop() + 10;
        // Down and up at the same point, 10 px inside the first item and 50 ms apart, form a tap
        // on it; runStarted then runs the screen that tap opened.
        tool.recyclerView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        tool.recyclerView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        runStarted(tool);
        // After that screen returns, the first entry's path lies under the external cache, so the
        // list now holds the new file instead of wide.jpg.
        assertTrue(tool.imageList.get(0).getFilePath().startsWith(DocUtils.getExternalCachePath(tool)));

        Host.tap(tool.findViewById(R.id.addMoreImage));
        // Reading the request here also consumes it, so the add-more screen is never run.
        assertEquals(com.nileshp.multiphotopicker.photopicker.activity.PickImageActivity.class.getName(),
                shadowOf(tool).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Host.tap(tool.findViewById(R.id.btnConvertToPDF));
        Dialog options = dialogWith(R.id.qualityMin);
        ((EditText) options.findViewById(R.id.fileNameInput)).setText("pictures");
        // The box is ticked before typing, making 1357 the password the reader below needs.
        options.findViewById(R.id.passwordCheckbox).performClick();
        ((EditText) options.findViewById(R.id.passwordInput)).setText("1357");
        options.findViewById(R.id.okLayout).performClick();
        File pdf = new File(folder, "pictures.pdf");
        Host.waitFor(() -> pdf.exists() && ShadowDialog.getLatestDialog().findViewById(R.id.fileInfoLayout) != null);
        // Without a password the reader refuses the file, which shows it is encrypted.
        assertThrows(BadPasswordException.class, () -> new PdfReader(pdf.getPath()));
        PdfReader reader = new PdfReader(pdf.getPath(), "1357".getBytes());
        assertEquals(2, reader.getNumberOfPages());
        java.util.Set<String> sizes = new java.util.HashSet<>();
        // Page order is not checked, only the set of sizes: the replaced first image gives 200x200
        // and the tall one keeps 100x400.
        for (int page = 1; page <= 2; page++) {
            sizes.add((int) reader.getPageSize(page).getWidth() + "x" + (int) reader.getPageSize(page).getHeight());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("200x200", "100x400")), sizes);
    }

    private void convertImages(ImageToPdfActivity tool, String name) {
        Host.tap(tool.findViewById(R.id.btnConvertToPDF));
        Dialog options = dialogWith(R.id.qualityMin);
        ((EditText) options.findViewById(R.id.fileNameInput)).setText(name);
        options.findViewById(R.id.okLayout).performClick();
    }

    @Test
    public void imagesToPdfSkipsAnImageItCannotReadAndSaysWhenItCannotWrite() throws Exception {
        image("Pictures/a.jpg", 120, 80);
        // b.png holds text, not image data, so it cannot be decoded as an image.
        Host.putFile("Pictures/b.png", "not an image");
        ImageToPdfActivity tool = Robolectric.buildActivity(ImageToPdfActivity.class).setup().get();
        Host.tap(tool.findViewById(R.id.cardSelectImages));
        runStarted(tool);
        Host.waitFor(() -> tool.imageList.size() == 2);
        // The list is sorted ascending from the menu before converting; the PDF must still have
        // exactly one page, from a.jpg.
        shadowOf(tool).clickMenuItem(R.id.short_ascending);
        convertImages(tool, "readable");
        File pdf = new File(folder, "readable.pdf");
        Host.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.fileInfoLayout) != null);
        assertEquals(1, new PdfReader(pdf.getPath()).getNumberOfPages());

        // A directory already named blocked.pdf makes writing that file fail, which must bring up
        // the create_error toast.
        new File(folder, "blocked.pdf").mkdirs();
        convertImages(tool, "blocked");
        Host.waitFor(() -> app.getString(R.string.create_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addingAPasswordWritesAnEncryptedCopyAndRemovingItWritesAnOpenOne() throws Exception {
        File plain = Host.putPdf("Docs/plain.pdf", null, "Plain words");
        AddPDFPasswordActivity add = Robolectric.buildActivity(AddPDFPasswordActivity.class).setup().get();
        add.findViewById(R.id.cardSelectFile).performClick();
        // The single path is sent back as one String.
        picked(add, plain.getPath());
        add.findViewById(R.id.cardProcess).performClick();
        Dialog ask = dialogWith(R.id.passwordField);
        ((EditText) ask.findViewById(R.id.passwordField)).setText("9876");
        ((EditText) ask.findViewById(R.id.fileNameField)).setText("locked");
        Host.tap(ask.findViewById(R.id.unlockButton));
        File locked = new File(folder, "locked.pdf");
        Host.waitFor(locked::exists);
        // The copy cannot be opened without 9876 but keeps the original text.
        assertThrows(BadPasswordException.class, () -> new PdfReader(locked.getPath()));
        assertEquals("Plain words|", text(locked, "9876"));

        RemovePDFPasswordActivity remove = Robolectric.buildActivity(RemovePDFPasswordActivity.class).setup().get();
        remove.findViewById(R.id.pickCard).performClick();
        // The encrypted copy made above is the input, so both tools are checked on one round trip.
        picked(remove, locked.getPath());
        remove.findViewById(R.id.removeCard).performClick();
        Dialog unlock = dialogWith(R.id.passwordField);
        ((EditText) unlock.findViewById(R.id.passwordField)).setText("9876");
        ((EditText) unlock.findViewById(R.id.fileNameField)).setText("opened");
        Host.tap(unlock.findViewById(R.id.unlockButton));
        File opened = new File(folder, "opened.pdf");
        Host.waitFor(opened::exists);
        // The output has no encryption and reads without any password.
        assertFalse(new PdfReader(opened.getPath()).isEncrypted());
        assertEquals("Plain words|", text(opened, null));
    }

    @Test
    public void typedTextBecomesAPdfInTheFontTheCodeSets() throws Exception {
        TexttoPDFActivity tool = Robolectric.buildActivity(TexttoPDFActivity.class).setup().get();
        Host.tap(tool.findViewById(R.id.inputText));
        assertTrue(tool.findViewById(R.id.inputText).hasFocus());
        ((EditText) tool.findViewById(R.id.inputText)).setText("Hello text");
        shadowOf(tool).clickMenuItem(R.id.action_done);
        Dialog name = dialogWith(R.id.fileNameInput);
        ((EditText) name.findViewById(R.id.fileNameInput)).setText("typed");
        name.findViewById(R.id.confirmButton).performClick();
        File pdf = new File(folder, "typed.pdf");
        Host.waitFor(pdf::exists);
        assertEquals("Hello text|", text(pdf, null));
        // ISO-8859-1 maps every byte to exactly one char, so the raw file bytes can be searched
        // for the /Courier font name.
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdf.toPath()), "ISO-8859-1").contains("/Courier"));

        // A password typed and then unticked is not used; a file that cannot be written is not saved.
        shadowOf(tool).clickMenuItem(R.id.action_done);
        name = dialogWith(R.id.fileNameInput);
        ((EditText) name.findViewById(R.id.fileNameInput)).setText("open");
        name.findViewById(R.id.passwordCheckBox).performClick();
        ((EditText) name.findViewById(R.id.passwordInput)).setText("1234");
        name.findViewById(R.id.passwordCheckBox).performClick();
        name.findViewById(R.id.confirmButton).performClick();
        // There is no wait here: the file must already exist when confirm returns, or PdfReader
        // throws.
        assertFalse(new PdfReader(new File(folder, "open.pdf").getPath()).isEncrypted());
        new File(folder, "blocked.pdf").mkdirs();
        shadowOf(tool).clickMenuItem(R.id.action_done);
        name = dialogWith(R.id.fileNameInput);
        ((EditText) name.findViewById(R.id.fileNameInput)).setText("blocked");
        name.findViewById(R.id.confirmButton).performClick();
        assertEquals(app.getString(R.string.create_error), ShadowToast.getTextOfLatestToast());
        // The name dialog is still the latest one, so the failed save opened no other dialog.
        assertEquals(name, ShadowDialog.getLatestDialog());
    }

    @Test
    public void mergeWritesThePagesInTheChosenOrder() throws Exception {
        File one = Host.putPdf("Docs/one.pdf", null, "First");
        // Three pages in all: First, then Second and Third.
        File two = Host.putPdf("Docs/two.pdf", null, "Second", "Third");
        MergePDFActivity merge = Robolectric.buildActivity(MergePDFActivity.class).setup().get();
        merge.findViewById(R.id.addFileCard).performClick();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(one.getPath());
        paths.add(two.getPath());
        // Both paths go back in one list, as a multi-select result.
        picked(merge, paths);
        assertEquals(2, merge.selectedFiles.size());
        // Once files are chosen, the toolbar shows the add action.
        assertTrue(((androidx.appcompat.widget.Toolbar) merge.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_add).isVisible());
        merge.findViewById(R.id.mergeButton).performClick();
        Dialog options = dialogWith(R.id.radioAscending);
        ((EditText) options.findViewById(R.id.fileNameInput)).setText("together");
        options.findViewById(R.id.radioAscending).performClick();
        options.findViewById(R.id.confirmButton).performClick();
        File merged = new File(folder, "together.pdf");
        Host.waitFor(() -> merged.exists() && merged.length() > 0 && ShadowDialog.getLatestDialog().findViewById(R.id.openButton) != null);
        String order = text(merged, null);
        // Three '|'-terminated pages split into three parts, because String.split drops the
        // trailing empty one.
        assertEquals(3, order.split("\\|").length);
        // The order string is the failure message, so a wrong order is shown in full.
        assertTrue(order, order.indexOf("First") < order.indexOf("Third"));

        // The order the dialog shows when it opens, descending, is the one used.
        merge.findViewById(R.id.addFileCard).performClick();
        // The same two paths are picked again, and the dialog is opened this time from the done
        // menu item rather than the merge button.
        picked(merge, paths);
        shadowOf(merge).clickMenuItem(R.id.action_done);
        options = dialogWith(R.id.radioAscending);
        ((EditText) options.findViewById(R.id.fileNameInput)).setText("reversed");
        options.findViewById(R.id.confirmButton).performClick();
        File reversed = new File(folder, "reversed.pdf");
        Host.waitFor(() -> reversed.exists() && reversed.length() > 0 && ShadowDialog.getLatestDialog().findViewById(R.id.openButton) != null);
        order = text(reversed, null);
        assertTrue(order, order.indexOf("Third") < order.indexOf("First"));
        // A search screen started with the multiselectpick type must, within the wait, list the
        // merged file's path among its items.
        SearchViewActivity pick = Robolectric.buildActivity(SearchViewActivity.class,
                new Intent(app, SearchViewActivity.class).putExtra("type", "multiselectpick")).setup().get();
        Host.waitFor(() -> pick.items.stream().anyMatch(item -> ((unnamed.FileItem) item).getPath().equals(merged.getPath())));
    }

    @Test
    public void compressWritesASmallerCopyOfAPdfWithAnImage() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "Docs/photo.pdf");
        photo.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(600, 600, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 600; x++) {
            for (int y = 0; y < 600; y++) {
                // Each pixel gets an opaque colour mixed from x and y and masked to 24 bits, e.g.
                // (1,0) is 0xFF001EEF, so the JPEG is full of detail rather than flat.
                bitmap.setPixel(x, y, 0xFF000000 | (x * 7919 + y * 104729) & 0xFFFFFF);
            }
        }
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // Quality 100 keeps the embedded image large, which leaves room for the compressed copy to
        // be smaller.
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, jpeg);
        com.lowagie.text.Document document = new com.lowagie.text.Document();
        // The com.lowagie writer puts the JPEG on the first page, and document.close finishes the
        // file.
        com.lowagie.text.pdf.PdfWriter.getInstance(document, new java.io.FileOutputStream(photo));
        document.open();
        document.add(com.lowagie.text.Image.getInstance(jpeg.toByteArray()));
        document.close();

        CompressPDFActivity tool = Robolectric.buildActivity(CompressPDFActivity.class).setup().get();
        tool.findViewById(R.id.selectFileCard).performClick();
        picked(tool, photo.getPath());
        tool.findViewById(R.id.compressCard).performClick();
        Dialog options = dialogWith(R.id.qualityMin);
        // qualityMin picks the lowest quality offered, before the file name is set.
        options.findViewById(R.id.qualityMin).performClick();
        ((EditText) options.findViewById(R.id.fileNameInput)).setText("small");
        options.findViewById(R.id.okLayout).performClick();
        File small = new File(folder, "small.pdf");
        Host.waitFor(() -> small.exists() && ShadowDialog.getLatestDialog().findViewById(R.id.fileInfoText) != null);
        assertTrue(small.length() < photo.length());

        // A text file with a .pdf name, which the compressor cannot parse.
        File broken = Host.putFile("Docs/broken.pdf", "not a pdf");
        CompressPDFActivity again = Robolectric.buildActivity(CompressPDFActivity.class).setup().get();
        again.findViewById(R.id.selectFileCard).performClick();
        picked(again, broken.getPath());
        again.findViewById(R.id.compressCard).performClick();
        options = dialogWith(R.id.qualityMin);
        ((EditText) options.findViewById(R.id.fileNameInput)).setText("failed");
        options.findViewById(R.id.okLayout).performClick();
        Host.waitFor(() -> app.getString(R.string.create_error).equals(ShadowToast.getTextOfLatestToast()));
        // On failure no output file is left, and the latest dialog has no file-info text.
        assertFalse(new File(folder, "failed.pdf").exists());
        assertEquals(null, ShadowDialog.getLatestDialog().findViewById(R.id.fileInfoText));
    }

    @Test
    public void aProtectedPdfIsTurnedIntoPageImagesWithItsPassword() throws Exception {
        // Two pages encrypted with 2468; the tool asks for the password right after the file is
        // picked.
        File secret = Host.putPdf("Docs/secret.pdf", "2468", "Page A", "Page B");
        PDFtoImagesActivity tool = Robolectric.buildActivity(PDFtoImagesActivity.class).setup().get();
        tool.findViewById(R.id.selectCard).performClick();
        picked(tool, secret.getPath());
        Dialog ask = dialogWith(R.id.passwordInput);
        ((EditText) ask.findViewById(R.id.passwordInput)).setText("2468");
        ask.findViewById(R.id.okButton).performClick();
        androidx.recyclerview.widget.RecyclerView pages = tool.findViewById(R.id.recyclerView);
        Host.waitFor(() -> pages.getAdapter().getItemCount() == 2);
        // Each rendered page leaves one PNG in the app's cache folder.
        File cache = new File(DocUtils.getCacheFolderPath(tool));
        assertEquals(2, cache.listFiles((dir, name) -> name.endsWith(".png")).length);
        // The progress bar is gone once both pages are listed.
        assertEquals(android.view.View.GONE, tool.findViewById(R.id.progressBar).getVisibility());
        Host.layOut(pages);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent the page click started is kept, so the image screen can be built with it.
        Intent shown = shadowOf(tool).getNextStartedActivity();
        // Every name from save_100.png to save_999.png, 900 in all, is taken by a one-byte file
        // before saving.
        for (int number = 100; number <= 999; number++) {
            java.nio.file.Files.write(new File(folder, "save_" + number + ".png").toPath(), new byte[]{1});
        }
        ImageViewActivity page = Robolectric.buildActivity(ImageViewActivity.class, shown).setup().get();
        page.findViewById(R.id.saveButton).performClick();
        // 901 save_ files, with all 900 one-byte placeholders still matching, mean the save added
        // a new file without overwriting any of them.
        assertEquals(901, folder.listFiles((dir, name) -> name.startsWith("save_")).length);
        assertTrue(folder.listFiles((dir, name) -> name.matches("save_\\d{3}\\.png") && new File(dir, name).length() == 1).length == 900);

        // The saved dialog shows only for a copy that was made.
        Dialog saved = ShadowDialog.getLatestDialog();
        // Deleting the image the screen saves from makes the next save fail with the error toast.
        new File(page.imagePath).delete();
        page.findViewById(R.id.saveButton).performClick();
        assertEquals(app.getString(R.string.save_image_to_gallery_error), ShadowToast.getTextOfLatestToast());
        assertEquals(saved, ShadowDialog.getLatestDialog());
    }

    @Test
    public void myPdfsListsTheAppFolderNewestFirst() throws Exception {
        File old = Host.putPdf("Document Reader/old.pdf", null, "old");
        // old.pdf is backdated by 100000 ms, so the two PDFs differ in modification time.
        old.setLastModified(System.currentTimeMillis() - 100000);
        Host.putPdf("Document Reader/new.pdf", null, "new");
        Host.putFile("Document Reader/notes.txt", "not a pdf");
        MyPDFCreationActivity mine = Robolectric.buildActivity(MyPDFCreationActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(R.id.fileList);
        // notes.txt must not be listed; only the two PDFs count.
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Host.layOut(list);
        // Newest first, so new.pdf is in position 0.
        assertEquals("new.pdf", ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.titleText)).getText().toString());
    }
}
