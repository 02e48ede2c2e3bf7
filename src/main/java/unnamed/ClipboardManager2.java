/*
 * Holds the files from the last copy or cut and pastes them into a folder. copy and cut replace
 * the whole set and record the mode; pasteTo hands each item to FileItem2.copyTo with that mode,
 * keeps the set after a copy so it can be pasted again, and empties it after a cut. busy is raised
 * only while pasteTo runs.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files copied or cut in the folder browser, until they are pasted.
 */
public class ClipboardManager2 {
    public final List<FileItem2> items = new ArrayList<>();
    public boolean cut;
    public boolean busy;

    public void copy(List<FileItem2> files) {
        set(files, false);
    }

    public void cut(List<FileItem2> files) {
        set(files, true);
    }

    private void set(List<FileItem2> files, boolean cut) {
        // Replaces rather than merges, so a second copy drops the files from the first.
        items.clear();
        items.addAll(files);
        this.cut = cut;
    }

    public boolean isCut() {
        // A mode is reported only while items remain, so after a cut has been pasted both isCut
        // and isCopy are false.
        return hasItems() && cut;
    }

    public boolean isCopy() {
        return hasItems() && !cut;
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean hasItems() {
        return !items.isEmpty();
    }

    /** True when folder is one of the items or inside one, where they cannot be pasted. */
    public boolean contains(File folder) {
        for (FileItem2 item : items) {
            // A prefix test on absolute paths: with item /sd/Docs, the folders /sd/Docs and
            // /sd/Docs/Old both give true.
            if (folder.getAbsolutePath().startsWith(item.getFile().getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    /** Copies or moves the items into destination; cut items are then forgotten. */
    public void pasteTo(FileItem2 destination, Activity activity) {
        // pasteTo runs on the calling thread, so isBusy reads true only to other threads while the
        // loop runs.
        busy = true;
        for (FileItem2 item : items) {
            item.copyTo(destination, cut, activity);
        }
        if (cut) {
            items.clear();
        }
        busy = false;
    }
}
