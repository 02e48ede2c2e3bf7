/*
 * Robolectric tests for the document list, folder list, search and pick screens, a pinned shortcut
 * and another app's GET_CONTENT request, all run against the files seeded and scanned in the
 * @Before method. Each screen is built from an intent whose "type" extra selects its mode. The
 * tests then read what the screen did from three places: intents taken off the application's
 * started-activity queue, the latest ShadowDialog, and the latest toast. Background work is
 * awaited with Host.waitFor before any assertion. Every count asserted below (three documents, two
 * in one folder, four cached files) follows from that shared seed.
 */
package com.obtenor.office.reader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.shortcut.OpenShortcutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.zip.ZipFile;

import unnamed.FileCache;
import unnamed.FileItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickAndSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Storage is reset first so files from earlier tests do not change the counts. Two files go
     * into Docs and one into Work, and the empty .keep creates "Document Reader", where the zip
     * test writes its archive. The scan runs last so the cache holds every file put before it.
     */
    @Before
    public void scanDocuments() throws Exception {
        Host.freshDevice();
        Host.putPdf("Docs/report.pdf", null, "Report");
        Host.putFile("Docs/notes.txt", "notes");
        Host.putFile("Work/plan.docx", "doc");
        Host.putFile("Document Reader/.keep", "");
        Host.scan();
    }

    /**
     * The row must already be laid out by Host.layOut, otherwise findViewHolderForAdapterPosition
     * returns null and this throws.
     */
    private void longPress(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        long now = SystemClock.uptimeMillis();
        // getLeft and getTop are relative to the RecyclerView, so x and y are the row's centre in
        // the list's own coordinates, which is what the list's dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper one second while the finger is still down lets the long-press
        // timeout fire.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The gesture ends with ACTION_CANCEL rather than ACTION_UP, so no click follows the long
        // press and the selection holds only row 0.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_CANCEL, x, y, 0));
    }

    /**
     * Each call removes one intent from the queue, so a second call returns the next intent, or
     * null once the queue is empty.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aLongPressSelectsRowsThatAreZippedSharedOrDeleted() throws Exception {
        Intent intent = new Intent(app, CategorWiseDocument.class).putExtra("type", "all");
        CategorWiseDocument all = Robolectric.buildActivity(CategorWiseDocument.class, intent).setup().get();
        Host.layOut(all.recyclerView);
        // The long press opens action mode and selects row 0. The click on row 1 then adds a
        // second row, which gives the selected count of 2.
        longPress(all.recyclerView, 0);
        assertNotNull(all.actionMode);
        all.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2, all.adapter.getSelectedCount());

        // With two rows selected, sharing sends one SEND_MULTIPLE intent whose EXTRA_STREAM list
        // holds one Uri per row.
        all.onActionItemClicked(all.actionMode, all.actionMode.getMenu().findItem(R.id.menu_share));
        Intent share = next();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        all.onActionItemClicked(all.actionMode, all.actionMode.getMenu().findItem(R.id.menu_zip));
        android.app.Dialog name = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) name.findViewById(R.id.fileNameInput)).setText("bundle");
        name.findViewById(R.id.btnOk).performClick();
        File zip = new File(android.os.Environment.getExternalStorageDirectory(), "Document Reader/bundle.zip");
        // The btnOpen button only exists in the dialog shown after the zip is written, so this
        // wait ends once the archive is complete. The archive then holds one entry per selected
        // row.
        Host.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOpen) != null);
        try (ZipFile archive = new ZipFile(zip)) {
            assertEquals(2, archive.size());
        }
        // Action mode is still open, so the same two rows are zipped again. This time the name
        // points into a folder that does not exist, so the create_error toast appears and the
        // latest dialog has no btnOpen.
        all.onActionItemClicked(all.actionMode, all.actionMode.getMenu().findItem(R.id.menu_zip));
        name = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) name.findViewById(R.id.fileNameInput)).setText("no folder/bundle");
        name.findViewById(R.id.btnOk).performClick();
        Host.waitFor(() -> app.getString(R.string.create_error).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ShadowDialog.getLatestDialog().findViewById(R.id.btnOpen));

        // The paths are read before the delete, because deleting shrinks items. Each selected id
        // is used as an index into items.
        java.util.List<String> chosen = new ArrayList<>();
        for (Object id : all.adapter.getSelectedIds()) {
            chosen.add(((FileItem) all.items.get((Integer) id)).getPath());
        }
        all.onActionItemClicked(all.actionMode, all.actionMode.getMenu().findItem(R.id.menu_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        // Waiting for a single remaining row shows the list held three documents before two were
        // deleted.
        Host.waitFor(() -> all.items.size() == 1);
        for (String path : chosen) {
            assertFalse(new File(path).exists());
        }
    }

    @Test
    public void theFolderListOpensAFoldersDocuments() {
        ActivityController<FolderListActivity> folders = Robolectric.buildActivity(FolderListActivity.class).setup();
        // After recreate, exactly one fragment is attached.
        folders.recreate();
        assertEquals(1, folders.get().getSupportFragmentManager().getFragments().size());
        RecyclerView list = folders.get().findViewById(R.id.recyclerView);
        Host.layOut(list);
        // The adapter holds three rows. Tapping row 1 starts the document list in displaybyfolder
        // mode with a folder_path extra.
        assertEquals(3, list.getAdapter().getItemCount());
        Host.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemLayout));
        Intent folder = next();
        assertEquals("displaybyfolder", folder.getStringExtra("type"));
        CategorWiseDocument docs = Robolectric.buildActivity(CategorWiseDocument.class, folder).setup().get();
        for (Object item : docs.items) {
            assertEquals(folder.getStringExtra("folder_path"), new File(((FileItem) item).getPath()).getParent());
        }
        // Every item's parent equals folder_path, and the count of 2 matches only Docs, which
        // holds report.pdf and notes.txt.
        assertEquals(2, docs.items.size());
    }

    @Test
    public void searchFindsByNameSaysNoResultAndItsAdvancedSearchRescans() throws Exception {
        Intent intent = new Intent(app, SearchViewActivity.class).putExtra("type", "search");
        SearchViewActivity search = Robolectric.buildActivity(SearchViewActivity.class, intent).setup().get();
        // Three results are listed before any keyword, matching the seeded documents.
        Host.waitFor(() -> search.items.size() == 3);
        search.searchKeyword("rep");
        Host.waitFor(() -> search.items.size() == 1);
        assertEquals("report.pdf", ((FileItem) search.items.get(0)).getName());

        // No file name contains "budget", so the empty layout shows the no_result_for string
        // followed by a space and the keyword.
        search.searchKeyword("budget");
        Host.waitFor(() -> search.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.no_result_for) + " budget", search.emptyText.getText().toString());

        // budget.xlsx is added after the scan, so the cache does not hold it. The advanced search
        // rescans storage, which finds it as the single match and grows FileCache.files from three
        // to four.
        Host.putFile("New/budget.xlsx", "xls");
        search.binding.searchView.getSearchEditText().setText("budget");
        search.advanceSearchLayout.performClick();
        Host.waitFor(() -> search.items.size() == 1);
        assertEquals(4, FileCache.files.size());
    }

    @Test
    public void theToolPickListsOnlyPdfsAndReturnsThePathsWithCode10() {
        Intent intent = new Intent(app, SearchViewActivity.class).putExtra("type", "multiselectpick");
        ActivityController<SearchViewActivity> controller = Robolectric.buildActivity(SearchViewActivity.class, intent).setup();
        SearchViewActivity pick = controller.get();
        // In multiselectpick mode only report.pdf is listed, so one item appears.
        Host.waitFor(() -> pick.items.size() == 1);
        Host.layOut(pick.recyclerView);
        pick.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.waitFor(() -> pick.adapter.getSelectedCount() == 1);
        // In this pick mode the menu_delete item returns the selection instead of deleting it: the
        // result code is 10 and file_path holds a list of paths.
        pick.onActionItemClicked(pick.actionMode, pick.actionMode.getMenu().findItem(R.id.menu_delete));
        assertEquals(10, shadowOf(pick).getResultCode());
        ArrayList<String> paths = shadowOf(pick).getResultIntent().getStringArrayListExtra("file_path");
        assertTrue(paths.get(0).endsWith("Docs/report.pdf"));

        // internalpick_pdf_image mode returns on a single tap, with no action mode, and puts
        // file_path as a single string.
        Intent single = new Intent(app, SearchViewActivity.class).putExtra("type", "internalpick_pdf_image");
        SearchViewActivity one = Robolectric.buildActivity(SearchViewActivity.class, single).setup().get();
        Host.waitFor(() -> one.items.size() == 1);
        Host.layOut(one.recyclerView);
        one.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(10, shadowOf(one).getResultCode());
        assertTrue(shadowOf(one).getResultIntent().getStringExtra("file_path").endsWith("report.pdf"));
    }

    @Test
    public void anotherAppPicksADocumentAndGetsItsContentUri() {
        Intent get = new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf").setClass(app, SplashActivity.class);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, get).setup();
        // The splash screen starts the next screen only after a delay. Each pass idles the looper
        // 200 ms and then checks the queue, repeating until an intent appears.
        Intent home = null;
        while (home == null) {
            Host.waitFor(() -> true);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            home = next();
        }
        // The splash screen stays open because it is still waiting for the picked document.
        assertFalse(splash.get().isFinishing());
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class, home).setup();
        Intent pdfs = new Intent(app, CategorWiseDocument.class).putExtra("type", "pdf");
        ActivityController<CategorWiseDocument> list = Robolectric.buildActivity(CategorWiseDocument.class, pdfs).setup();
        Host.layOut(list.get().recyclerView);
        list.get().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the PDF finishes the list at once. The start and splash screens each finish only
        // after their own pause and resume, or stop and restart, step below. The splash screen
        // then holds RESULT_OK and a content Uri.
        assertTrue(list.get().isFinishing());
        start.pause().resume();
        assertTrue(start.get().isFinishing());
        splash.pause().stop().restart();
        assertTrue(splash.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(splash.get()).getResultCode());
        Uri picked = shadowOf(splash.get()).getResultIntent().getData();
        assertEquals("content", picked.getScheme());
        assertTrue(picked.getPath().endsWith("report.pdf"));
    }

    /**
     * Builds the MAIN intent a pinned shortcut carries, with an absolute path under external
     * storage.
     */
    private static Intent shortcutTo(String path) {
        return new Intent(RuntimeEnvironment.getApplication(), OpenShortcutActivity.class).setAction(Intent.ACTION_MAIN)
                .putExtra("file_path", new File(android.os.Environment.getExternalStorageDirectory(), path).getPath());
    }

    @Test
    public void aPinnedShortcutOpensItsFileInItsViewerOnceAndRefusesAnUnknownType() throws Exception {
        // With the legacy write permission held, onStart and the check posted by onCreate both open.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(OpenShortcutActivity.class, shortcutTo("Work/plan.docx")).setup();
        // The lambda stores the intent it took in a one-element array, because next() consumes it
        // and the test still needs it afterwards.
        Intent[] viewer = new Intent[1];
        Host.waitFor(() -> (viewer[0] = next()) != null);
        assertEquals(DocumentReadActivity.class.getName(), viewer[0].getComponent().getClassName());
        assertTrue(viewer[0].getStringExtra("filepath").endsWith("plan.docx"));
        // Idling one second of looper time, sleeping 500 ms of real time and idling again flushes
        // anything posted late. An empty queue afterwards proves the viewer was started once.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, next());

        // The .xyz extension maps to no viewer, so the shortcut shows the no_open_document_error
        // toast.
        Host.putFile("Work/plan.xyz", "?");
        Robolectric.buildActivity(OpenShortcutActivity.class, shortcutTo("Work/plan.xyz")).setup();
        Host.waitFor(() -> app.getString(R.string.no_open_document_error).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
