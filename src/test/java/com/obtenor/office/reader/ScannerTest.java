/*
 * Tests the document scanner end to end: capturing pages into a scan folder, saving or sharing
 * that folder as a PDF, saving a page to the gallery, and the camera's lifecycle. The native
 * graphics mode runs the bitmap and PDF work on real graphics code. The @Before method grants
 * CAMERA and registers one back camera. The helpers chain together: scanTwoPages yields a list
 * with one folder, rowMenu acts on its first row, and convert answers the name dialog that
 * follows.
 */
package com.obtenor.office.reader;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.lowagie.text.pdf.PdfReader;
import com.obtenor.office.reader.documentscanner.DSCameraActivity;
import com.obtenor.office.reader.documentscanner.DSFolderActivity;
import com.obtenor.office.reader.documentscanner.DSSlideShow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

import unnamed.AppLaunchCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void device() throws Exception {
        Host.freshDevice();
        AppLaunchCounter.setConsentAccepted(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    /**
     * The started intent's target is checked before the screen is built, so a wrong navigation
     * fails with both class names.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Scans two pages from the home card; the scan is kept as a folder, which the list shows. */
    private DSFolderActivity scanTwoPages() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.tool_doc_scanner).performClick();
        DSFolderActivity folders = start(DSFolderActivity.class, shadowOf(app).getNextStartedActivity());
        // The empty view is visible at first, showing no scans exist yet.
        assertEquals(android.view.View.VISIBLE, folders.binding.contentInclude.emptyView.getVisibility());
        Host.tap(folders.findViewById(R.id.fabScan));
        DSCameraActivity camera = start(DSCameraActivity.class, shadowOf(app).getNextStartedActivity());
        camera.findViewById(R.id.fabCapture).performClick();
        // Each capture is awaited before the next click because saving the capture finishes
        // asynchronously. After two captures the badge reads 2.
        Host.waitFor(() -> camera.capturedFiles.size() == 1);
        camera.findViewById(R.id.fabCapture).performClick();
        Host.waitFor(() -> camera.capturedFiles.size() == 2);
        assertEquals("2", camera.txtBadgeNumber.getText().toString());
        camera.findViewById(R.id.imgDone).performClick();
        start(DSSlideShow.class, shadowOf(app).getNextStartedActivity());
        // A new folder list is built so it reads storage again: one folder holding two files, with
        // the empty view hidden.
        DSFolderActivity list = Robolectric.buildActivity(DSFolderActivity.class).setup().get();
        assertEquals(1, list.folders.size());
        assertEquals(2, list.folders.get(0).getFileCount());
        assertEquals(android.view.View.GONE, list.binding.contentInclude.emptyView.getVisibility());
        return list;
    }

    /**
     * Opens the overflow popup of row 0 and calls its listener directly with the given item id.
     */
    private static void rowMenu(DSFolderActivity list, int item) {
        Host.layOut(list.binding.contentInclude.recyclerView);
        list.binding.contentInclude.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAction).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /**
     * Waits for the options dialog that has okLayout, enters the name and confirms. The name
     * becomes the PDF's file name, so "scan" gives "Document Reader/scan.pdf".
     */
    private static void convert(String name) {
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.okLayout) != null);
        Dialog options = ShadowDialog.getLatestDialog();
        ((EditText) options.findViewById(R.id.fileNameInput)).setText(name);
        options.findViewById(R.id.okLayout).performClick();
    }

    @Test
    public void aScanFromTheHomeCardIsSavedAsAPdfOfItsPages() throws Exception {
        DSFolderActivity list = scanTwoPages();
        rowMenu(list, R.id.item_save_as_pdf);
        convert("scan");
        File pdf = new File(Environment.getExternalStorageDirectory(), "Document Reader/scan.pdf");
        // The fileInfoLayout dialog appears only after a successful save. The PDF then has two
        // pages, one per capture.
        Host.waitFor(() -> pdf.exists() && ShadowDialog.getLatestDialog().findViewById(R.id.fileInfoLayout) != null);
        assertEquals(2, new PdfReader(pdf.getPath()).getNumberOfPages());

        // A directory named blocked.pdf takes the target path, so writing "blocked" fails and
        // shows create_error.
        new File(pdf.getParentFile(), "blocked.pdf").mkdirs();
        rowMenu(list, R.id.item_save_as_pdf);
        convert("blocked");
        Host.waitFor(() -> app.getString(R.string.create_error).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        // A page saved to the gallery says so only when the copy was made.
        Host.layOut(list.binding.contentInclude.recyclerView);
        list.binding.contentInclude.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_doc).performClick();
        com.obtenor.office.reader.documentscanner.DSFileActivity pages = start(com.obtenor.office.reader.documentscanner.DSFileActivity.class, shadowOf(app).getNextStartedActivity());
        Host.layOut(pages.binding.contentInclude.recyclerView);
        // The first pass copies page 0 and expects the success toast. The page file is then
        // deleted, so the second pass has nothing to copy and expects the error toast.
        for (String expected : new String[]{app.getString(R.string.save_image_to_gallery_success), app.getString(R.string.save_image_to_gallery_error)}) {
            pages.binding.contentInclude.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moreButton).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.item_save_to_gallery));
            assertEquals(expected, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            new File(pages.files.get(0).getPath()).delete();
        }
    }

    @Test
    public void theCameraStartedWithoutATypeClosesOnBackAndStopsItsSensorWhilePaused() {
        org.robolectric.android.controller.ActivityController<DSCameraActivity> controller =
                Robolectric.buildActivity(DSCameraActivity.class, new Intent(app, DSCameraActivity.class)).setup();
        DSCameraActivity camera = controller.get();
        // Pausing must unregister the camera as a sensor listener, and resuming must register it
        // again. Back then finishes the screen even though the intent had no type extra.
        org.robolectric.shadows.ShadowSensorManager sensors = shadowOf((android.hardware.SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE));
        controller.pause();
        assertTrue(!sensors.hasListener(camera));
        controller.resume();
        assertTrue(sensors.hasListener(camera));
        camera.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void aScanIsSharedAsAPdf() throws Exception {
        DSFolderActivity list = scanTwoPages();
        rowMenu(list, R.id.item_share);
        // linSharePdf chooses PDF sharing, and the converted file goes into the hidden .share
        // folder.
        ShadowDialog.getLatestDialog().findViewById(R.id.linSharePdf).performClick();
        convert("shared");
        Host.waitFor(() -> {
            // peekNextStartedActivity leaves the intent on the queue, so the EXTRA_STREAM check
            // below reads the same intent.
            Intent sent = shadowOf(app).peekNextStartedActivity();
            return sent != null && Intent.ACTION_SEND_MULTIPLE.equals(sent.getAction());
        });
        File pdf = new File(Environment.getExternalStorageDirectory(), "Document Reader/.share/shared.pdf");
        assertEquals(2, new PdfReader(pdf.getPath()).getNumberOfPages());
        assertTrue(shadowOf(app).getNextStartedActivity().hasExtra(Intent.EXTRA_STREAM));
    }
}
