/*
 * Shows the contents of one folder, taken from the "folder.path" argument (default "/"), as a
 * sorted list with swipe-to-refresh and an empty-state view. A tap toggles selection while any
 * item is selected, otherwise opens a subfolder by pushing a new instance onto the host activity
 * or opens a file in an in-app viewer or an external app. Selection changes always go through
 * updateToolbar, which pushes counts and paste availability to the host's path navigator. Copy,
 * cut and paste use the host's shared clipboard. Delete and paste run on AsyncTask behind a
 * progress dialog and reload the list when done.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.DocumentReadActivity;
import com.obtenor.office.reader.FolderFIleManagerActivity;
import com.obtenor.office.reader.OpenZipRarActivity;
import com.obtenor.office.reader.PDFViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class FileBrowserFragment extends Fragment {

    /**
     * Records files opened in the in-app viewers; built in onCreateView because it needs the
     * activity.
     */
    public FileOpenHelper historyStore;
    public FragmentFolderBinding binding;
    public SwipeRefreshLayout refreshLayout;
    public ListView listView;
    public RelativeLayout emptyView;
    public FileListAdapter adapter;
    /**
     * Set in onAttach; supplies the clipboard, path navigator and fragment stack, so a host of
     * another type fails with ClassCastException at attach.
     */
    public FolderFIleManagerActivity activity;

    /**
     * The path is stored under the same key getCurrentFolder reads, so the folder survives
     * fragment recreation through its arguments.
     */
    public static FileBrowserFragment newInstance(String folderPath) {

        FileBrowserFragment fragment = new FileBrowserFragment();

        Bundle args = new Bundle();

        args.putSerializable("folder.path", folderPath);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Static forwarders that let other classes reach these instance methods.
     */
    public static File currentFolderOf(FileBrowserFragment fragment) {
        return fragment.getCurrentFolder();
    }

    public static void showToastOn(FileBrowserFragment fragment, int resId) {
        fragment.showToast(resId);
    }

    public FileBrowserFragment() {
        new ArrayList<>();
    }

    /**
     * Nothing extra is saved here; the folder comes back from the fragment arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FolderFIleManagerActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_folder,
                        container,
                        false
                );

        View root = binding.getRoot();
        refreshLayout = binding.swipeRefresh;
        listView = binding.fileList;
        // Container inside the included empty layout, shown in place of the list when the folder
        // has no entries.
        emptyView = binding.emptyLayout.emptyContainer;
        historyStore = new FileOpenHelper(requireActivity());
        return root;
    }

    /**
     * Listeners are wired only after the views exist, and the adapter is created before
     * refreshList runs, since refreshList calls adapter.replaceItems.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // refreshList runs synchronously, so the spinner can be stopped right after it returns.
        refreshLayout.setOnRefreshListener(() -> {
            refreshList();
            refreshLayout.setRefreshing(false);
        });
        adapter = new FileListAdapter(activity);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view1, position, id) -> {
            FileItem2 fileItem = (FileItem2) parent.getItemAtPosition(position);
            // Any existing selection puts taps into selection mode instead of opening the item.
            if (adapter.hasSelection()) {
                // The toggle's result is passed to the adapter so its selection count stays in
                // step with the item.
                boolean total = fileItem.toggleSelected();
                adapter.updateSelectionCount(total);
                updateToolbar();

                Vibrator v = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrate for 30 milliseconds
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // VibrationEffect exists from API 26; older devices use the millisecond
                    // overload.
                    v.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    v.vibrate(30);
                }
            } else if (fileItem.isDirectory()) {
                openFolder(fileItem);
            } else {
                openEntry(fileItem);
            }
        });

        // A long press always toggles selection, and returning true consumes it so the normal
        // click does not also fire.
        listView.setOnItemLongClickListener((parent, view12, position, id) -> {
            FileItem2 entry = (FileItem2) parent.getItemAtPosition(position);
            boolean total = entry.toggleSelected();
            adapter.updateSelectionCount(total);
            updateToolbar();

            Vibrator v = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 30 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(30);
            }
            return true;
        });

        // A touch on empty space below the items hits no row, and pointToPosition returns -1; that
        // clears the selection and consumes the event, while other touches return false so the
        // list still scrolls and clicks.
        listView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int x = (int) (event.getX() * event.getXPrecision());
                int y = (int) (event.getY() * event.getYPrecision());

                int pos = listView.pointToPosition(x, y);

                if (pos == -1) {
                    handleBackPressed();
                    return true;
                }
            }

            return false;
        });

        refreshList();
    }

    /**
     * Returns false when it used the back press to clear a selection, and true when there was
     * nothing to clear and the caller may continue with normal back handling.
     */
    synchronized public boolean handleBackPressed() {
        if (adapter != null && adapter.hasSelection()) {
            resetSelection();
            return false;
        } else {
            return true;
        }
    }

    public final void showToast(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts the selection on the shared clipboard as a copy, then clears the selection so the
     * toolbar updates.
     */
    public void copySelected() {
        List<FileItem2> selection = adapter.getSelectedItems(false);
        ClipboardManager2 clip = activity.getClipboard();
        clip.copy(selection);
        resetSelection();
    }

    /**
     * Puts the selection on the clipboard as a cut; files move only later, when pasteWithProgress
     * runs in a target folder.
     */
    public void pasteSelected() {
        List<FileItem2> selection = adapter.getSelectedItems(false);
        ClipboardManager2 clip = activity.getClipboard();
        clip.cut(selection);
        resetSelection();
    }

    public void selectAll() {
        adapter.selectAll();
        updateToolbar();
    }

    public void confirmDelete() {
        // deleteEntries is called back with the entries the user confirmed.
        DialogHelper.showDeleteConfirm(getContext(), adapter, this::deleteEntries);
    }

    @SuppressLint("StaticFieldLeak")
    public final void deleteEntries(List<FileItem2> entries) {
        // The dialog is shown on the main thread before the task starts and dismissed in
        // onPostExecute.
        ProgressDialog pd = DialogHelper.showProgress(requireActivity(),
                getString(R.string.delete_deleting)
        );
        // One-element array so the anonymous task can write to it; it ends up holding the file of
        // the last entry that failed.
        final File[] lastFile = new File[1];
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            public Boolean doInBackground(Void... voids) {
                // A failure does not stop the loop, so every entry is attempted; the result is
                // false if any one failed.
                boolean allDeleted = true;
                for (FileItem2 entry : entries) {
                    // The write access asked for afterwards is the one of the entry that failed.
                    if (!entry.deleteRecursively(requireActivity())) {
                        lastFile[0] = entry.getFile();
                        allDeleted = false;
                    }
                }
                return allDeleted;
            }

            @Override
            public void onPostExecute(Boolean allDeleted) {
                try {
                    // dismiss can throw once the dialog's window is gone; the error is ignored so
                    // the list still refreshes.
                    pd.dismiss();
                } catch (Exception e) {
                }
                refreshList();
                if (!allDeleted) {
                    showToast(R.string.delete_error);
                }
                if (!allDeleted) {
                    // The permission dialog appears only when write access to the failing file is
                    // missing, not for other failures.
                    if (!DocUtils.hasWriteAccess(requireActivity(), lastFile[0])) {
                        DocUtils.showPermissionDialog(requireActivity());
                    }
                }
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public void pasteWithProgress() {
        ClipboardManager2 clip = activity.getClipboard();
        String message = "";
        // The dialog text follows the clipboard mode and stays empty if it is neither cut nor
        // copy.
        if (clip.isCut()) {
            message = getString(R.string.clipboard_cut);
        } else if (clip.isCopy()) {
            message = getString(R.string.clipboard_copy);
        }
        final String finalMessage = message;
        final ProgressDialog pd = DialogHelper.showProgress(requireActivity(),
                finalMessage
        );
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Runs off the main thread with the current folder as the paste target.
                clip.pasteTo(new FileItem2(getCurrentFolder()), requireActivity());
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                try {
                    pd.dismiss();
                } catch (Exception e) {
                }
                refreshList();
            }
        }.execute();
    }

    public void showRenameDialog() {
        List<FileItem2> selection = adapter.getSelectedItems(false);
        // Rename is offered only for exactly one selected item; any other count does nothing.
        if (selection.size() == 1) {
            DialogHelper.showRename(getContext(), selection.get(0),
                    this::renameEntry
            );
        }
    }

    /**
     * On failure the toast is shown first, then write access to the entry's own file decides
     * whether to ask for permission.
     */
    public final void renameEntry(FileItem2 entry, String newName) {
        boolean success = entry.rename(newName, requireActivity());
        if (success) {
            refreshList();
        } else {
            showToast(R.string.rename_error);
            if (!DocUtils.hasWriteAccess(requireActivity(), entry.getFile())) {
                DocUtils.showPermissionDialog(requireActivity());
            }
        }
    }

    public void showCreateFolderDialog() {
        DialogHelper.showCreateFolder(getContext(), name -> createFolder(name));
    }

    /**
     * The new folder is created inside the current folder, and DocUtils.createDirectory gets both
     * the full file and the bare name.
     */
    public final void createFolder(String name) {
        File folder = getCurrentFolder();
        File f = new File(folder, name);
        boolean success = DocUtils.createDirectory(requireActivity(), f, name);
        if (success) {
            refreshList();
        } else {
            showToast(R.string.create_error);
            if (!DocUtils.hasWriteAccess(requireActivity(), f)) {
                DocUtils.showPermissionDialog(requireActivity());
            }
        }
    }

    /**
     * One entry is shared with its own MIME type, several with a generic type, and an empty
     * selection does nothing.
     */
    public void shareSelection() {
        List<FileItem2> entries = adapter.getSelectedItems(true);
        if (entries.size() == 1) {
            shareSingle(entries.get(0));
        } else if (!entries.isEmpty()) {
            shareMultiple(entries);
        }
    }

    public final void shareSingle(FileItem2 entry) {
        // Any exception, including one from building the URI, ends in the same shareFile_unable
        // toast.
        try {
            String mimeType = entry.getMimeType();
            Intent shareIntent = createShareIntent(entry.getUri(getContext()), mimeType);
            if (canHandleIntent(shareIntent)) {
                startIntentOrShowError(shareIntent, R.string.shareFile_unable);
            } else {
                showToast(R.string.shareFile_unable);
            }
        } catch (Exception e) {
            showToast(R.string.shareFile_unable);
        }
    }

    public final void openFolder(FileItem2 fileItem) {

        // Each subfolder gets its own fragment instance, so going back returns to the parent's
        // list.
        FileBrowserFragment fragment = newInstance(fileItem.getPath());

        activity.pushFragment(fragment, true);
    }

    /**
     * NEW_TASK lets the viewer start in its own task, and the read grant lets it open the content
     * URI.
     */
    public final Intent createViewIntent(Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public final void shareMultiple(List<FileItem2> entries) {
        try {
            Intent shareIntent = createShareMultipleIntent(entries);
            if (canHandleIntent(shareIntent)) {
                startIntentOrShowError(shareIntent, R.string.shareFiles_unable);
            } else {
                showToast(R.string.shareFiles_unable);
            }
        } catch (Exception e) {
            showToast(R.string.shareFiles_unable);
        }

    }

    public final Intent createShareIntent(Uri uri, String mimeType) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(mimeType);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the URI in EXTRA_STREAM.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return shareIntent;
    }

    /**
     * Launch failures are reported with the given toast and are not thrown back to callers.
     */
    public final void startIntentOrShowError(Intent intent, int errorResId) {
        try {
            startActivity(intent);
        } catch (Exception e) {
            showToast(errorResId);
        }
    }

    public final void resetSelection() {
        adapter.clearSelection();
        updateToolbar();
    }

    public final Intent createShareMultipleIntent(List<FileItem2> entries) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ArrayList<Uri> uris = new ArrayList<>();
        for (FileItem2 entry : entries) {
            uris.add(entry.getUri(getContext()));
        }
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        return Intent.createChooser(shareIntent, getString(R.string.shareFile_title));
    }

    /**
     * Reads the disk on the calling thread, replaces the adapter items, refreshes the toolbar and
     * shows either the list or the empty view.
     */
    public void refreshList() {
        List<FileItem2> entries = loadEntries();
        adapter.replaceItems(entries);
        updateToolbar();
        if (entries.isEmpty()) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

    }

    public final void updateToolbar() {
        ClipboardManager2 clip = activity.getClipboard();

        // Arguments in order: selected count, whether select-all is still possible, whether paste
        // is allowed, whether a file is selected, and a constant true. Paste needs a clipboard
        // that is not busy, holds items and does not contain the current folder.
        activity.getPathNavigator().updateActions(
                adapter.getSelectedCount(),
                !adapter.allSelected(),
                (!clip.isBusy()) && clip.hasItems() && !clip.contains(getCurrentFolder()),
                adapter.hasSelectedFile(),
                true
        );
    }

    public final boolean canHandleIntent(Intent intent) {
        // True when at least one installed activity can take the intent.
        return !activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Directories come first, then everything by lowercase name; for example b.txt, a folder named
     * Docs and A.pdf come out as Docs, A.pdf, b.txt.
     */
    public final List<FileItem2> loadEntries() {
        File[] files = getCurrentFolder().listFiles();
        // listFiles returns null for a missing, unreadable or non-directory path, which gives an
        // empty list.
        if (files != null) {
            List<File> filesList = Arrays.asList(files);
            Collections.sort(filesList, (file1, file2) -> {
                if (file1.isDirectory() && !file2.isDirectory()) {
                    return -1;
                } else if (!file1.isDirectory() && file2.isDirectory()) {
                    return 1;
                } else {
                    return file1.getName().toLowerCase().compareTo(file2.getName().toLowerCase());
                }
            });

            List<FileItem2> entries = new ArrayList<>();
            for (File file : filesList) {
                if (file != null) {
                    FileItem2 ce = new FileItem2(file);
                    ce.getExtension().toLowerCase();
                    entries.add(ce);
                }
            }

            return entries;
        } else {
            return new ArrayList<>();
        }
    }

    public final File getCurrentFolder() {
        // Falls back to the root "/" when no path argument was set.
        String path = getArgument("folder.path", "/");
        return new File(path);
    }

    public String getCurrentPath() {
        return getCurrentFolder().getAbsolutePath();
    }

    /**
     * The cast is unchecked; a stored value of another type fails with ClassCastException where
     * the caller uses it.
     */
    public final <Type> Type getArgument(String key, Type defaultValue) {

        Bundle args = getArguments();

        if (args != null && args.containsKey(key)) {

            return (Type) args.get(key);
        }

        return defaultValue;
    }


    public void openEntry(FileItem2 fileItem) {
        try {
            // "START" in DocUtils.currentPath selects browse mode; otherwise the chosen path goes
            // into DocUtils.currentName and the host activity finishes.
            if ((DocUtils.currentPath).equals("START")) {

                String ext = fileItem.getExtension().toLowerCase();
                // These extensions open in the in-app viewers; any other file goes to an external
                // app through a view intent.
                if (fileItem.isDirectory() || ext.equals("pdf") || ext.equals("doc") || ext.equals("docx") || ext.equals("dot") || ext.equals("dotx") || ext.equals("dotm")
                        || ext.equals("ppt") || ext.equals("pptx") || ext.equals("pot") || ext.equals("pptm") || ext.equals("potx") || ext.equals("potm")
                        || ext.equals("txt") || ext.equals("xls") || ext.equals("xlsx") || ext.equals("xlt") || ext.equals("xltx") || ext.equals("xltm") || ext.equals("xlsm") || ext.equals("zip")
                        || ext.equals("rar") || ext.equals("rtf") || ext.equals("csv")) {
                    // The viewer is launched before the history record is built.
                    openFile(fileItem.getPath());
                    String name = fileItem.getPath().substring(fileItem.getPath().lastIndexOf("/") + 1);
                    // The size text must be a plain decimal number; otherwise the outer catch
                    // shows open_unable and no history entry is added.
                    long size = Long.parseLong(fileItem.getSizeText());
                    File file = new File(fileItem.getPath());
                    Date lastModDate = new Date(file.lastModified());
                    String ext1 = getExtension(name);
                    long dateLong = lastModDate.getTime();
                    // The history id is a random number from 0 to 9998.
                    Random r = new Random();
                    int temp = r.nextInt(9999);
                    FileItem obj = new FileItem();
                    obj.setId(temp);
                    obj.setName(name + "");
                    obj.setTitle(name + "");
                    obj.setPath(fileItem.getPath());
                    obj.setExtension("" + ext1);
                    obj.setSize(size);
                    obj.setDate(dateLong);
                    historyStore.add(obj);
                } else {
                    String mimeType = fileItem.getMimeType();
                    Uri uri = fileItem.getUri(getContext());
                    Intent intent = createViewIntent(uri, mimeType);
                    try {
                        // startIntentOrShowError already catches launch failures; this catch is a
                        // second fallback to the same toast.
                        startIntentOrShowError(intent, R.string.open_unable);
                    } catch (ActivityNotFoundException e) {
                        showToast(R.string.open_unable);
                    }
                }
            } else {
                DocUtils.currentName = fileItem.getPath();
                requireActivity().finish();
            }
        } catch (Exception e) {
            showToast(R.string.open_unable);
        }
    }

    /**
     * Returns the text after the last dot, so "report.PDF" gives "PDF"; a name without a dot gives
     * the whole string, since lastIndexOf returns -1, and a null argument gives "".
     */
    public static String getExtension(String uri) {
        try {
            return uri.substring(uri.lastIndexOf(".") + 1, uri.length());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Chooses an in-app activity by the path's ending and passes the file name and path as extras;
     * zip and rar use the EXTRA_PATH and EXTRA_FILENAME keys instead.
     */
    public final void openFile(String path) {
        String fileName, filePath, lowerCasePath;
        // Every matching branch replaces this intent, so its flags reach no launch; an unmatched
        // ending shows a toast and returns without starting anything.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        filePath = path;
        lowerCasePath = filePath.toLowerCase();
        // The file name is the text after the last "/", or the whole path when there is no "/".
        fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        if (lowerCasePath.endsWith(".csv")) {
            intent = new Intent(requireActivity(), DocumentReadActivity.class);
            intent.putExtra("filename", fileName);
            intent.putExtra("filepath", filePath);
            intent.setAction("");
        } else if (lowerCasePath.endsWith(".zip")) {
            intent = new Intent(requireActivity(), OpenZipRarActivity.class);
            intent.putExtra("EXTRA_PATH", filePath);
            intent.putExtra("EXTRA_FILENAME", fileName);
        } else if (lowerCasePath.endsWith(".rar")) {
            intent = new Intent(requireActivity(), OpenZipRarActivity.class);
            intent.putExtra("EXTRA_PATH", filePath);
            intent.putExtra("EXTRA_FILENAME", fileName);
        } else if (lowerCasePath.endsWith(".doc") || filePath.endsWith(".docx") || filePath.endsWith(".dot") || filePath.endsWith(".dotx") || filePath.endsWith(".dotm")) {
            intent = new Intent(requireActivity(), DocumentReadActivity.class);
            intent.putExtra("filename", fileName);
            intent.putExtra("filepath", filePath);
            intent.setAction("");
        } else if (lowerCasePath.endsWith(".pdf")) {
            intent = new Intent(requireActivity(), PDFViewActivity.class);
            intent.putExtra("filename", fileName);
            intent.putExtra("filepath", filePath);
            intent.setAction("");
        } else if (lowerCasePath.endsWith(".ppt")
                || lowerCasePath.endsWith(".pptx") || lowerCasePath.endsWith(".pot") || lowerCasePath.endsWith(".pptm") || lowerCasePath.endsWith(".potx") || lowerCasePath.endsWith(".potm")) {
            intent = new Intent(requireActivity(), DocumentReadActivity.class);
            intent.putExtra("filename", fileName);
            intent.putExtra("filepath", filePath);
            intent.setAction("");
        } else if (lowerCasePath.endsWith(".txt")) {
            intent = new Intent(requireActivity(), DocumentReadActivity.class);
            intent.putExtra("filename", fileName);
            intent.putExtra("filepath", filePath);
            intent.setAction("");
        } else if (lowerCasePath.endsWith(".xls") || lowerCasePath.endsWith(".xlsx")
                || lowerCasePath.endsWith(".xlt") || lowerCasePath.endsWith(".xltx") || lowerCasePath.endsWith(".xltm") || lowerCasePath.endsWith(".xlsm")) {
            intent = new Intent(requireActivity(), DocumentReadActivity.class);
            intent.putExtra("filename", fileName);
            intent.putExtra("filepath", filePath);
            intent.setAction("");
        } else if (lowerCasePath.endsWith(".rtf")) {
            intent = new Intent(requireActivity(), DocumentReadActivity.class);
            intent.putExtra("filename", fileName);
            intent.putExtra("filepath", filePath);
            intent.setAction("");
        } else {
            Toast.makeText(requireActivity(), getString(R.string.no_open_document_error), Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(intent);
    }
}
