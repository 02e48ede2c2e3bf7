/*
 * Drives CategorWiseDocument, the per-type document list, against a fresh device holding four
 * files. Each test opens a list with a type extra, lays its rows out and clicks them or their
 * menus. The lists read what Host.scan left in the static FileCache, so the setup writes every
 * file before scanning. Tests learn what a click opened from the application's queue of started
 * intents, and what it recorded from FileOpenHelper and FileCache.
 */
package com.obtenor.office.reader;

import android.app.Application;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

import unnamed.FileCache;
import unnamed.FileItem;
import unnamed.FileOpenHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocumentListsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File report;

    @Before
    public void scanDocuments() throws Exception {
        // Wipes storage, so it must come before the files are written.
        Host.freshDevice();
        report = Host.putFile("Docs/report.pdf", "%PDF");
        // This has longer content than report.pdf (11 bytes against 4), so size descending puts
        // archive.pdf first, while name descending puts report.pdf first.
        Host.putFile("Docs/archive.pdf", "%PDF-longer");
        Host.putFile("Work/plan.docx", "doc");
        Host.putFile("Work/notes.txt", "notes");
        // Scanning after all the writes puts the four files into FileCache for every list below.
        Host.scan();
    }

    /**
     * setup() runs the screen through create, start and resume, and layOut then makes the rows;
     * without it, view holders are null.
     */
    private CategorWiseDocument list(String type) {
        Intent intent = new Intent(app, CategorWiseDocument.class).putExtra("type", type);
        CategorWiseDocument screen = Robolectric.buildActivity(CategorWiseDocument.class, intent).setup().get();
        Host.layOut(screen.recyclerView);
        return screen;
    }

    private String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.titleText)).getText().toString();
    }

    @Test
    public void aCategoryListShowsItsTypeSortsAndShowsItsOwnEmptyMessage() {
        CategorWiseDocument pdfs = list("pdf");
        assertEquals(2, pdfs.items.size());
        shadowOf(pdfs).clickMenuItem(R.id.name_desc);
        // The list is laid out again after each sort so that row 0 is bound to the new order.
        Host.layOut(pdfs.recyclerView);
        assertEquals("report.pdf", title(pdfs.recyclerView, 0));
        shadowOf(pdfs).clickMenuItem(R.id.size_desc);
        Host.layOut(pdfs.recyclerView);
        assertEquals("archive.pdf", title(pdfs.recyclerView, 0));

        CategorWiseDocument all = list("all");
        assertEquals(4, all.items.size());
        CategorWiseDocument slides = list("ppt");
        // No .ppt file was put, so the empty layout shows, with the power point message rather
        // than a shared one.
        assertEquals(View.VISIBLE, slides.emptyLayout.getVisibility());
        assertEquals(app.getString(R.string.no_any_ppwer_point_files), slides.emptyText.getText().toString());
    }

    @Test
    public void aRowOpensItsViewerAndBecomesARecentFile() {
        CategorWiseDocument pdfs = list("pdf");
        // The default order is not pinned here, so the opened path is read back from the viewer
        // intent.
        pdfs.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        String opened = viewer.getStringExtra("filepath");
        assertTrue(opened.endsWith(".pdf"));
        assertEquals(new File(opened).getName(), viewer.getStringExtra("filename"));

        list("txt").recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DocumentReadActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Each open is recorded: one pdf plus notes.txt makes 2.
        assertEquals(2, new FileOpenHelper(app).getCount());
        CategorWiseDocument recent = list("recentfiles");
        // Most recent comes first: notes.txt, opened last, heads the list and the pdf follows.
        assertEquals("notes.txt", ((FileItem) recent.items.get(0)).getName());
        assertEquals(opened, ((FileItem) recent.items.get(1)).getPath());
    }

    /**
     * The popup is never drawn, so its item listener is called directly with the item found by id,
     * as a tap on that entry would do.
     */
    private void rowMenu(CategorWiseDocument screen, int position, int itemId) {
        screen.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.menuIcon).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = menu.getMenu().findItem(itemId);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
    }

    @Test
    public void theRowMenuRenamesRefusingAnEmptyNameAndDeletes() {
        CategorWiseDocument pdfs = list("pdf");
        // Finds report.pdf's row by name rather than assuming it is first.
        int row = ((FileItem) pdfs.items.get(0)).getName().equals("report.pdf") ? 0 : 1;
        rowMenu(pdfs, row, R.id.item_rename);
        android.app.Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.nameInput);
        // The input starts with the name without its extension.
        assertEquals("report", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.confirmButton).performClick();
        // An empty name sets the field's error and leaves the file untouched.
        assertEquals(app.getString(R.string.valid_file_name_error), name.getError().toString());
        assertTrue(report.exists());
        name.setText("summary.pdf");
        rename.findViewById(R.id.confirmButton).performClick();
        // Typing the extension yields summary.pdf, not a doubled extension; the rename finishes
        // asynchronously, so the file and the cache entry are awaited separately.
        Host.waitFor(() -> new File(report.getParent(), "summary.pdf").exists());
        Host.waitFor(() -> FileCache.files.stream().anyMatch(f -> f.getName().equals("summary.pdf")));
        assertFalse(report.exists());

        rowMenu(pdfs, row, R.id.item_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        Host.waitFor(() -> !new File(report.getParent(), "summary.pdf").exists());
        Host.waitFor(() -> pdfs.items.size() == 1);
        assertEquals(3, FileCache.files.size());

        rowMenu(pdfs, 0, R.id.item_share);
        // Share starts a chooser wrapping the ACTION_SEND intent, which must carry a stream for
        // the file.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        rowMenu(pdfs, 0, R.id.item_file_info);
        // Only archive.pdf is left, so row 0's info dialog names it.
        assertEquals("archive.pdf", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.nameText)).getText().toString());
    }
}
