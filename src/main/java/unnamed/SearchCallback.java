/*
 * onSearchComplete receives the matching FileItems, an empty list when nothing matched.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Told on the main thread when a SearchTask starts and when it has its result.
 */
public interface SearchCallback {
    void onSearchStart();

    void onSearchComplete(ArrayList<FileItem> result);
}
