/*
 * Robolectric tests that drive two screens end to end on a fresh device. OpenZipRarActivity
 * extracts a ZIP or RAR into the cache folder and lists its entries. FolderFIleManagerActivity
 * browses folders through a stack of FileBrowserFragment screens with an action bar. The zip and
 * rar helpers build the archives byte by byte on external storage. Started activities are read one
 * at a time through next(). Background work is awaited with Host.waitFor, and fragment changes
 * posted to the main thread are run by idling the main looper before checking.
 */
package com.obtenor.office.reader;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.DocUtils;
import unnamed.FileBrowserFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArchivesAndBrowserTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storage() throws Exception {
        // Runs before each test, so every test starts with empty storage and no stored state.
        Host.freshDevice();
    }

    /**
     * Each call removes and returns the oldest started-activity intent not yet read, or null when
     * none is left. So each intent can be checked only once, in start order.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Each entry's body is "content of " plus its name, which the tests compare against the
     * extracted files. Parent folders are created because paths such as "Download/pack.zip"
     * include one.
     */
    private File zip(String path, String... entries) throws Exception {
        File file = new File(android.os.Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(("content of " + entry).getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    /** A RAR 4 archive with one stored (uncompressed) file. */
    private File rar(String path, String name, String text) throws Exception {
        // Builds a RAR archive in memory in a fixed order. The fixed leading bytes come first,
        // written without a CRC. A fixed block and the file header then go through writeBlock,
        // which prepends each block's CRC. The raw data and a fixed closing sequence follow.
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x52, 0x61, 0x72, 0x21, 0x1A, 0x07, 0x00});
        writeBlock(out, new byte[]{0x73, 0x00, 0x00, 13, 0, 0, 0, 0, 0, 0, 0});
        CRC32 crc = new CRC32();
        crc.update(data);
        byte[] fileName = name.getBytes(StandardCharsets.US_ASCII);
        // The puts below add 1+2+2+4+4+1+4+4+1+1+2+4 = 30 bytes before the name. The buffer is
        // therefore exactly full, and array() returns no padding.
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(30 + fileName.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // The third value equals the whole block's length as written: 30 buffer bytes plus the
        // name plus the 2 CRC bytes writeBlock adds. For "notes.txt" (9 bytes) that is 41.
        header.put((byte) 0x74).putShort((short) 0x8000).putShort((short) (32 + fileName.length))
                .putInt(data.length).putInt(data.length).put((byte) 0).putInt((int) crc.getValue())
                .putInt(0x5A210000).put((byte) 20).put((byte) 0x30).putShort((short) fileName.length).putInt(0x20).put(fileName);
        writeBlock(out, header.array());
        // The data is written raw right after its header, so extraction should give back exactly
        // the text passed in.
        out.write(data);
        out.write(new byte[]{(byte) 0xC4, 0x3D, 0x7B, 0x00, 0x40, 0x07, 0x00});
        File file = new File(android.os.Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    private void writeBlock(ByteArrayOutputStream out, byte[] body) {
        CRC32 crc = new CRC32();
        crc.update(body);
        // Only the low 16 bits of the CRC are kept and written low byte first. A value ending in
        // 0x1234 is written as 0x34 then 0x12.
        int c = (int) crc.getValue() & 0xFFFF;
        out.write(c & 0xFF);
        out.write(c >> 8);
        out.write(body, 0, body.length);
    }

    private OpenZipRarActivity openArchive(File archive) {
        // The screen reads the archive location from the "EXTRA_PATH" extra and its name from
        // "EXTRA_FILENAME". setup() runs the activity through create, start and resume.
        Intent intent = new Intent(app, OpenZipRarActivity.class).putExtra("EXTRA_PATH", archive.getPath()).putExtra("EXTRA_FILENAME", archive.getName());
        return Robolectric.buildActivity(OpenZipRarActivity.class, intent).setup().get();
    }

    private ListView extracted(OpenZipRarActivity screen) {
        // Extraction finishes in the background, and the list appears only once a fragment is
        // placed in R.id.fragment, so the test waits for it.
        Host.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fragment) != null);
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment).getView().findViewById(R.id.fileList);
    }

    @Test
    public void aZipIsExtractedListedOpenedAndItsWorkFolderClearedOnBack() throws Exception {
        OpenZipRarActivity screen = openArchive(zip("Download/pack.zip", "readme.txt", "docs/report.txt"));
        ListView list = extracted(screen);
        // Both entries, including the one inside docs/, appear as rows of one list.
        assertEquals(2, list.getAdapter().getCount());
        // The archive's entry order is not assumed. The row index of readme.txt is found first,
        // and the other entry takes the remaining index, 1 - readme.
        int readme = list.getAdapter().getItem(0).equals("readme.txt") ? 0 : 1;
        list.performItemClick(null, readme, 0);
        Intent viewer = next();
        assertEquals(DocumentReadActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer's "filepath" extra points at the extracted copy, whose bytes match what zip
        // wrote for that entry.
        assertEquals("content of readme.txt", new String(java.nio.file.Files.readAllBytes(new File(viewer.getStringExtra("filepath")).toPath())));
        list.performItemClick(null, 1 - readme, 0);
        // Opening the docs/ entry leads to a one-row listing. The fragment is looked up on every
        // poll because the click can replace it.
        Host.waitFor(() -> ((ListView) screen.getSupportFragmentManager().findFragmentById(R.id.fragment).getView().findViewById(R.id.fileList)).getAdapter().getCount() == 1);

        screen.onBackPressed();
        // Leaving the screen deletes everything extracted, so the cache folder is empty
        // afterwards.
        assertEquals(0, new File(DocUtils.getCacheFolderPath(screen)).listFiles().length);
    }

    @Test
    public void aRarIsExtractedAndABrokenArchiveGoesToAnotherApp() throws Exception {
        OpenZipRarActivity screen = openArchive(rar("Download/notes.rar", "notes.txt", "stored text"));
        ListView list = extracted(screen);
        // A single entry means the only row is index 0.
        assertEquals("notes.txt", list.getAdapter().getItem(0));
        assertEquals("stored text", new String(java.nio.file.Files.readAllBytes(new File(DocUtils.getCacheFolderPath(screen), "notes.txt").toPath())));

        // A file named .zip whose content is not a ZIP archive.
        File broken = Host.putFile("Download/broken.zip", "not a zip");
        OpenZipRarActivity failed = openArchive(broken);
        Intent[] handOff = new Intent[1];
        // A one-element array carries the intent out of the lambda, which cannot assign a local
        // variable. Intents that are not ACTION_VIEW are consumed and skipped while waiting.
        Host.waitFor(() -> (handOff[0] = next()) != null && Intent.ACTION_VIEW.equals(handOff[0].getAction()));
        assertEquals("application/zip", handOff[0].getType());
        // Having handed the file to another app with the ZIP type, the screen closes itself.
        assertTrue(failed.isFinishing());
    }

    private FileBrowserFragment top(FolderFIleManagerActivity browser) {
        // The top of the browser's stack is the folder shown now; it is cast because the stack's
        // element type is broader.
        return (FileBrowserFragment) browser.fragmentStack.peek();
    }

    /**
     * Rows are found by name, so the tests do not depend on the folder's sort order. A missing
     * name fails the test with that name in the error.
     */
    private int row(FileBrowserFragment fragment, String name) {
        for (int i = 0; i < fragment.adapter.getCount(); i++) {
            if (fragment.adapter.getItem(i).getName().equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void theFolderBrowserOpensFoldersAndCopiesPastesRenamesAndDeletes() throws Exception {
        // Two folders, each holding one text file at the storage root, give the browser something
        // to open, copy into and paste into.
        Host.putFile("Docs/notes.txt", "notes");
        Host.putFile("Work/plan.txt", "plan");
        File root = android.os.Environment.getExternalStorageDirectory();
        Intent intent = new Intent(app, FolderFIleManagerActivity.class).putExtra("path", root.getPath());
        ActivityController<FolderFIleManagerActivity> controller = Robolectric.buildActivity(FolderFIleManagerActivity.class, intent).setup();
        FolderFIleManagerActivity browser = controller.get();
        FileBrowserFragment rootFolder = top(browser);
        ListView list = rootFolder.listView;
        list.performItemClick(null, row(rootFolder, "Docs"), 0);
        // Opening a folder pushes a fragment through a posted transaction. Idling runs it, and the
        // stack then holds the root plus Docs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, browser.fragmentStack.size());
        FileBrowserFragment docs = top(browser);
        assertEquals(new File(root, "Docs"), FileBrowserFragment.currentFolderOf(docs));

        docs.listView.performItemClick(null, row(docs, "notes.txt"), 0);
        assertEquals(DocumentReadActivity.class.getName(), next().getComponent().getClassName());

        // A long press selects the row, which makes the selection actions visible.
        docs.listView.getOnItemLongClickListener().onItemLongClick(docs.listView, null, row(docs, "notes.txt"), 0);
        assertEquals(View.VISIBLE, browser.findViewById(R.id.action_copy).getVisibility());
        browser.findViewById(R.id.action_copy).performClick();
        // Pasted into its own folder, the file keeps its content.
        browser.findViewById(R.id.action_paste).performClick();
        android.app.Dialog pasting = ShadowDialog.getLatestDialog();
        // Pasting shows a progress dialog while it works; the test waits for it to close before
        // reading the file.
        Host.waitFor(() -> !pasting.isShowing());
        // Pasting a file into the folder it came from leaves its content intact.
        assertEquals("notes", new String(java.nio.file.Files.readAllBytes(new File(root, "Docs/notes.txt").toPath())));
        browser.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Back pops the Docs screen, leaving only the root folder.
        assertEquals(1, browser.fragmentStack.size());
        rootFolder.listView.performItemClick(null, row(rootFolder, "Work"), 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Paste is still offered in Work, so the copied item outlives the first paste.
        assertEquals(View.VISIBLE, browser.findViewById(R.id.action_paste).getVisibility());
        browser.findViewById(R.id.action_paste).performClick();
        File copy = new File(root, "Work/notes.txt");
        Host.waitFor(copy::exists);

        FileBrowserFragment work = top(browser);
        // Work then lists plan.txt and the pasted notes.txt.
        Host.waitFor(() -> work.adapter.getCount() == 2);
        work.listView.getOnItemLongClickListener().onItemLongClick(work.listView, null, row(work, "notes.txt"), 0);
        browser.findViewById(R.id.action_rename).performClick();
        android.app.Dialog rename = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) rename.findViewById(R.id.nameInput)).setText("copy.txt");
        rename.findViewById(R.id.confirmButton).performClick();
        // The file is checked on disk under its new name right after the confirm click.
        assertTrue(new File(root, "Work/copy.txt").exists());

        work.listView.getOnItemLongClickListener().onItemLongClick(work.listView, null, row(work, "copy.txt"), 0);
        browser.findViewById(R.id.action_delete).performClick();
        // Delete asks for confirmation first; the file goes only after the dialog's delete button.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        Host.waitFor(() -> !new File(root, "Work/copy.txt").exists());

        browser.findViewById(R.id.action_new_folder).performClick();
        android.app.Dialog folder = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) folder.findViewById(R.id.nameInput)).setText("Letters");
        folder.findViewById(R.id.confirmButton).performClick();
        // The new folder exists and is empty. list() would return null if it did not exist.
        assertEquals(0, new File(root, "Work/Letters").list().length);
        // Docs/notes.txt still exists, so copy and paste never moved the original.
        assertTrue(new File(root, "Docs/notes.txt").exists());
        // Two rows remain, plan.txt and Letters, since copy.txt was deleted.
        assertEquals(2, work.adapter.getCount());
    }
}
