/*
 * Tests the viewers: the PDF viewer (page title, share, print, rotate, password prompt, broken
 * file), the text document reader (page count, search, PDF conversion, open-with, rotate), the
 * error dialog shown when no file is given, and how intents from other apps are routed. Every test
 * starts from a fresh device and creates its files through Host. open() builds the intent the
 * viewers read, with filename and filepath extras and the action "a". DocUtils.currentFilter is
 * shared static state that tests set directly and must reset.
 */
package com.obtenor.office.reader;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.rotatedocument.RotatePDFActivity;
import com.obtenor.office.reader.rotatedocument.RotateWordandSlideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AppLaunchCounter;
import unnamed.DocUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storage() throws Exception {
        Host.freshDevice();
    }

    private Intent open(Class<?> viewer, File file) {
        // Both the file name and the full path are passed; the toolbar shows the first and the
        // viewer reads the second.
        return new Intent(app, viewer).setAction("a").putExtra("filename", file.getName()).putExtra("filepath", file.getPath());
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPdfShowsItsPagesAndItsMenuSharesAndRotatesAtThePage() throws Exception {
        File report = Host.putPdf("Docs/report.pdf", null, "First page", "Second page");
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class, open(PDFViewActivity.class, report)).setup().get();
        // The title is "name current / total". jumpTo(1) is zero-based, so the second page reads
        // "2 / 2".
        Host.waitFor(() -> "report.pdf 1 / 2".contentEquals(viewer.getTitle()));
        assertEquals("report.pdf", viewer.binding.toolbarTitle.getText().toString());
        viewer.pdfView.jumpTo(1);
        Host.waitFor(() -> "report.pdf 2 / 2".contentEquals(viewer.getTitle()));
        // Opening one document counts as one launch.
        assertEquals(1, AppLaunchCounter.getLaunchCount(app));

        shadowOf(viewer).clickMenuItem(R.id.share_file);
        // Sharing goes through a chooser, so the real SEND intent is the chooser's EXTRA_INTENT,
        // and its stream is a content Uri.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getScheme());
        shadowOf(viewer).clickMenuItem(R.id.print_file);
        // An open PDF that reaches the password printer is printed from its own file.
        DocUtils.currentFilter = "stale";
        shadowOf(viewer).clickMenuItem(R.id.print_file);
        Dialog printing = ShadowDialog.getLatestDialog();
        Host.waitFor(() -> !printing.isShowing());
        // The shared filter is reset so the rotate step and later tests do not see "stale".
        DocUtils.currentFilter = "";
        shadowOf(viewer).clickMenuItem(R.id.rotate_file);
        Intent rotate = next();
        assertEquals(RotatePDFActivity.class.getName(), rotate.getComponent().getClassName());
        // The rotate screen receives the zero-based page index 1 and opens on it, so its title
        // also reads "2 / 2". The rotate button then requests landscape.
        assertEquals(1, rotate.getIntExtra("getpageNumber", 0));

        RotatePDFActivity rotated = Robolectric.buildActivity(RotatePDFActivity.class, rotate).setup().get();
        Host.waitFor(() -> "report.pdf 2 / 2".contentEquals(rotated.getTitle()));
        Host.tap(rotated.rotateButton);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, rotated.getRequestedOrientation());
    }

    @Test
    public void aProtectedPdfAsksItsPasswordAgainUntilItIsRight() throws Exception {
        File secret = Host.putPdf("Docs/secret.pdf", "4321", "Hidden");
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class, open(PDFViewActivity.class, secret)).setup().get();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.passwordInput) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.passwordInput)).setText("1111");
        ask.findViewById(R.id.okButton).performClick();
        // A wrong password closes the prompt, shows the password_error_messages toast and opens a
        // new prompt.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != ask);
        assertEquals(app.getString(R.string.password_error_messages), ShadowToast.getTextOfLatestToast());
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.passwordInput)).setText("4321");
        again.findViewById(R.id.okButton).performClick();
        Host.waitFor(() -> "secret.pdf 1 / 1".contentEquals(viewer.getTitle()));
        // Once the right password opens the file, currentFilter holds it.
        assertEquals("4321", DocUtils.currentFilter);

        // Printing with a password that unlocks nothing says so instead of printing a stale copy.
        DocUtils.currentFilter = "0000";
        // The toast count is saved first so the wait needs a new toast, not the one left from the
        // wrong password.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(viewer).clickMenuItem(R.id.print_file);
        Dialog printing = ShadowDialog.getLatestDialog();
        Host.waitFor(() -> ShadowToast.shownToastCount() > toasts && !printing.isShowing());
        assertEquals(app.getString(R.string.password_error_messages), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBrokenPdfShowsTheErrorDialog() throws Exception {
        // A text file named .pdf fails to open. Tapping closeLayout in the error dialog finishes
        // the viewer.
        File broken = Host.putFile("Docs/broken.pdf", "not a pdf");
        PDFViewActivity viewer = Robolectric.buildActivity(PDFViewActivity.class, open(PDFViewActivity.class, broken)).setup().get();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.closeLayout) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.closeLayout).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aTextFileOpensWithItsPageNumberAndItsMenuSearchesConvertsAndRotates() throws Exception {
        File notes = Host.putFile("Docs/notes.txt", "alpha beta\ngamma beta\n");
        Host.putFile("Document Reader/.keep", "");
        ActivityController<DocumentReadActivity> controller = Robolectric.buildActivity(DocumentReadActivity.class, open(DocumentReadActivity.class, notes)).setup();
        DocumentReadActivity reader = controller.get();
        Host.waitFor(() -> reader.pageNumberText.getText().toString().equals("1 / 1"));
        assertEquals("notes.txt", reader.binding.titleText.getText().toString());
        // The text is shown in a TextView, the first child of the reader's ScrollView. The last
        // page saved for the path is 1.
        TextView text = (TextView) ((android.widget.ScrollView) reader.documentReader.getView()).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("alpha beta"));
        assertEquals(1, AppLaunchCounter.getLastPage(app, notes.getPath()));

        assertTrue(reader.handleEvent(788529152, "beta"));
        // "beta" first starts at index 6, after "alpha ". Its next match is at 17: the 11
        // characters of the first line, then "gamma ". findNext moves to 17 and findPrevious goes
        // back to 6.
        assertEquals(6, reader.getPageController().getMatchIndex());
        reader.getPageController().findNext();
        assertEquals(17, reader.getPageController().getMatchIndex());
        reader.getPageController().findPrevious();
        assertEquals(6, reader.getPageController().getMatchIndex());

        shadowOf(reader).clickMenuItem(R.id.convert_toPDF);
        // The PDF name is the full file name plus ".pdf". The wait needs both the file and the
        // dialog with openButton.
        File pdf = new File(android.os.Environment.getExternalStorageDirectory(), "Document Reader/notes.txt.pdf");
        Host.waitFor(pdf::exists);
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.openButton) != null);
        assertTrue(pdf.length() > 0);

        shadowOf(reader).clickMenuItem(R.id.other_app_file_opener);
        // Open-with also goes through a chooser. Its inner intent is VIEW with text/plain.
        Intent other = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("text/plain", other.getType());
        shadowOf(reader).clickMenuItem(R.id.rotate_file);
        Intent rotate = next();
        assertEquals(RotateWordandSlideActivity.class.getName(), rotate.getComponent().getClassName());
        // The rotate screen gets the same path and shows "1 / 1" once pageLoaded is set. Back then
        // closes it.
        assertEquals(notes.getPath(), rotate.getStringExtra("filepath"));
        RotateWordandSlideActivity rotated = Robolectric.buildActivity(RotateWordandSlideActivity.class, rotate).setup().get();
        Host.waitFor(() -> rotated.pageLoaded && rotated.pageIndicator.getText().toString().equals("1 / 1"));
        Host.tap(rotated.backButton);
        assertTrue(rotated.isFinishing());
    }

    @Test
    public void aDocumentViewerWithoutItsFileShowsTheErrorDialogAndOneWithoutADotOpens() throws Exception {
        for (Class<? extends android.app.Activity> viewer : java.util.Arrays.asList(DocumentReadActivity.class, RotateWordandSlideActivity.class)) {
            // With no filename or filepath extras, both viewers show the error dialog, and
            // closeLayout finishes them.
            android.app.Activity screen = Robolectric.buildActivity(viewer, new Intent(app, viewer).setAction("a")).setup().get();
            Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.closeLayout) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.closeLayout).performClick();
            assertTrue(screen.isFinishing());
            // The dialog record is cleared so the next pass's wait cannot match the previous
            // screen's dialog.
            ShadowDialog.reset();
        }
        // A file with no extension still opens in both screens.
        File readme = Host.putFile("Docs/README", "read me");
        DocumentReadActivity reader = Robolectric.buildActivity(DocumentReadActivity.class, open(DocumentReadActivity.class, readme)).setup().get();
        Host.waitFor(() -> reader.pageNumberText.getText().toString().equals("1 / 1"));
        RotateWordandSlideActivity rotated = Robolectric.buildActivity(RotateWordandSlideActivity.class, open(RotateWordandSlideActivity.class, readme)).setup().get();
        Host.waitFor(() -> rotated.pageLoaded);
    }

    @Test
    public void aFileSentByAnotherAppGoesToItsViewerOrToTheErrorDialog() throws Exception {
        File notes = Host.putFile("Download/notes.txt", "hello");
        Intent view = new Intent(Intent.ACTION_VIEW).setClass(app, ReadIntermediateDocumentActivity.class)
                .setDataAndType(Uri.fromFile(notes), "text/plain");
        // A text/plain VIEW intent is forwarded to DocumentReadActivity, carrying the file's path
        // as filepath.
        Robolectric.buildActivity(ReadIntermediateDocumentActivity.class, view).setup();
        Intent[] routed = new Intent[1];
        Host.waitFor(() -> (routed[0] = next()) != null);
        assertEquals(DocumentReadActivity.class.getName(), routed[0].getComponent().getClassName());
        assertEquals(notes.getPath(), routed[0].getStringExtra("filepath"));

        File picture = Host.putFile("Download/photo.png", "png");
        Intent other = new Intent(Intent.ACTION_VIEW).setClass(app, ReadIntermediateDocumentActivity.class)
                .setDataAndType(Uri.fromFile(picture), "image/png");
        // A PNG is not routed to any viewer, so the error dialog with closeLayout appears.
        Robolectric.buildActivity(ReadIntermediateDocumentActivity.class, other).setup();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.closeLayout) != null);
        assertNotNull(ShadowDialog.getLatestDialog());
        // The package manager resolves no activity for a text/csv VIEW intent.
        assertTrue(app.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(Host.putFile("Download/prices.csv", "a,b")), "text/csv"), 0).isEmpty());
    }
}
