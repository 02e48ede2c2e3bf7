/*
 * Builds a new sorted list from the given items and hands it to the listener, leaving the input
 * list unchanged.
 */
package unnamed;

import android.app.Activity;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Sorts a document list by name, date or size, up or down, as the sort menu item says.
 */
public class SortHelper {
    public static void sortItems(Activity activity, int itemId, ArrayList<Object> items, SortListener listener) {
        ArrayList<FileItem> sorted = new ArrayList<>();
        for (Object item : items) {
            // Every item must be a FileItem; any other object throws ClassCastException here.
            sorted.add((FileItem) item);
        }
        Comparator<FileItem> order;
        if (itemId == R.id.name_asc || itemId == R.id.name_desc) {
            // Names are compared lower-cased with Locale.ROOT, so "A.pdf", "b.pdf" and "C.pdf"
            // sort in that order, not with upper case first.
            order = Comparator.comparing(item -> item.getName().toLowerCase(Locale.ROOT));
        } else if (itemId == R.id.date_asc || itemId == R.id.date_desc) {
            order = Comparator.comparingLong(FileItem::getDate);
        } else {
            order = Comparator.comparingLong(FileItem::getSize);
        }
        if (itemId == R.id.name_desc || itemId == R.id.date_desc || itemId == R.id.size_desc) {
            order = order.reversed();
        }
        // The sort is stable, so items with equal keys keep their input order, even after
        // reversed().
        Collections.sort(sorted, order);
        listener.onSorted(sorted);
    }

    public interface SortListener {
        void onSorted(ArrayList<FileItem> sortedItems);
    }
}
