/*
 * Lists document files of one kind, such as one extension group, one folder or the recent files,
 * in a swipe-to-refresh list, and lets the user zip, share or delete a selection. onCreate reads
 * the kind from the intent, and initViews then calls loadItems, which rebuilds the items list from
 * FileCache or the recent-file store. A long press starts an action mode whose menu sends the
 * selected rows to the zip, share or delete flows. The zip flow runs through showZipNameDialog,
 * ZipNameClickListener, ZipTask, createZipFile and showSuccessDialog. The delete flow runs through
 * a confirm dialog and DeleteTask, which reloads the list when it is done.
 */
package com.obtenor.office.reader;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.AdsHelper;
import unnamed.AlertEnterZipFilenameBinding;
import androidx.appcompat.app.AlertDialog;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import unnamed.ActivityCategorWiseDocumentBinding;
import unnamed.DialogDeleteBinding;
import unnamed.DialogSuccessfullyImageZipBinding;
import unnamed.DocUtils;
import unnamed.FileCache;
import unnamed.FileItem;
import unnamed.FileListAdapter2;
import unnamed.FileOpenHelper;
import androidx.core.view.GestureDetectorCompat;
import unnamed.MediaScanClient;
import unnamed.SortHelper;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.databinding.DataBindingUtil;

import static unnamed.FileTypeConstants.*;

/**
 * Acts as its own refresh listener, item touch listener and action-mode callback, so the
 * long-press handler can pass the activity itself to startActionMode.
 */
public class CategorWiseDocument extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerView.OnItemTouchListener, View.OnClickListener, ActionMode.Callback {
    /**
     * Built in initViews over items; loadItems and setItems change items in place and then notify
     * it.
     */
    public FileListAdapter2 adapter;
    /**
     * Typed as Object, so selectAll checks each element's type before casting, while the action
     * handlers cast selected rows to FileItem directly.
     */
    public ArrayList<Object> items;
    /**
     * Non-null only while the long-press selection mode is open; onDestroyActionMode sets it back
     * to null.
     */
    public ActionMode actionMode;
    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public TextView emptyText;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Context context;
    public Toolbar toolbar;
    public ActionBar actionBar;
    public AdView adView;
    /**
     * Shared wait dialog that ZipTask shows and dismisses; DeleteTask makes its own.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds the action mode that was open when delete was chosen, so DeleteTask can finish it
     * after the files are gone.
     */
    public ActionMode deleteActionMode;
    public GestureDetectorCompat gestureDetector;
    /**
     * Empty unless the intent has KEY_TYPE; loadItems and the empty-state message both branch on
     * it.
     */
    public String filterType = "";
    /**
     * Folder that a folder listing is limited to; KEY_MARKER in place of a folder lists every
     * cached file.
     */
    public String parentDir = "";
    public String title = "";
    public ActivityCategorWiseDocumentBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved language is applied to the resources before setContentView, so strings in the
        // inflated layout and in later getString calls use it.
        String lng = AppLaunchCounter.getLanguage(this);
        Locale current_loc = new Locale(lng);
        Resources appResources = getResources();
        Configuration resConf = appResources.getConfiguration();
        DisplayMetrics mDispMatr = appResources.getDisplayMetrics();
        // setLocale exists only from API 17; older versions set the public locale field instead.
        if (Build.VERSION.SDK_INT >= 17) {
            resConf.setLocale(current_loc);
        } else {
            resConf.locale = current_loc;
        }
        appResources.updateConfiguration(resConf, mDispMatr);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_categor_wise_document);
        toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        context = this;
        // Each extra is read only if present, so a missing key keeps the empty-string default
        // rather than storing null.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(KEY_TYPE)) {
            filterType = getIntent().getStringExtra(KEY_TYPE);
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(KEY_FOLDER_PATH)) {
            parentDir = getIntent().getExtras().getString(KEY_FOLDER_PATH);
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(KEY_FOLDER_TITLE)) {
            title = getIntent().getExtras().getString(KEY_FOLDER_TITLE);
        }
        emptyLayout = binding.content.emptyState.emptyLayout;
        emptyText = binding.content.emptyState.emptyText;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The action bar title is blanked because the heading is shown in titleText instead, built
        // from the type and the folder title.
        actionBar.setTitle("");
        binding.titleText.setText(DocUtils.getTypeTitle(this, filterType, title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initViews(bundle);
    }

    /**
     * Handles the result of the folder-tree picker that the delete dialog starts with request code
     * 42. Any OK result is treated as a tree URI and saved through DocUtils.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            Uri data = intent.getData();
            DocUtils.saveTreeUri(context, data);
            if (Build.VERSION.SDK_INT >= 19) {
                // Keeps only the read and write grant bits from the result flags, so the
                // permission lasts after a restart; the call is skipped below API 19.
                getContentResolver().takePersistableUriPermission(data, intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            }
        }
    }

    /**
     * Must run after the binding and emptyLayout are set in onCreate, since the adapter receives
     * emptyLayout. actionMode is still null here, so later modes are handed over with
     * setActionMode.
     */
    public final void initViews(Bundle bundle) {
        items = new ArrayList<>();
        swipeRefreshLayout = binding.content.swipeRefresh;
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = binding.content.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FileListAdapter2(context, items, actionMode, filterType, emptyLayout);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Touches reach the gesture detector through onInterceptTouchEvent, which is how long
        // presses on rows are noticed.
        recyclerView.addOnItemTouchListener(this);
        gestureDetector = new GestureDetectorCompat(context, new GestureListener());
        adView = AdsHelper.loadBanner(this, binding.content.adContainer, binding.content.adPlaceholder);
        AdsHelper.loadAd(this);
        // The first load happens here, after the adapter exists, because loadItems notifies it.
        loadItems();
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public GestureListener() {
        }

        /**
         * Starts selection only when DocUtils.currentPath equals ACTION_START, no mode is open yet
         * and the press lands on a row. The pressed row becomes the first selection and the device
         * vibrates for 50 ms.
         */
        public void onLongPress(MotionEvent motionEvent) {
            if (DocUtils.currentPath.equals(ACTION_START)) {
                View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (actionMode == null && childView != null) {
                    actionMode = startActionMode((ActionMode.Callback) context);
                    adapter.setActionMode(actionMode);
                    updateSelectionCount(recyclerView.getChildAdapterPosition(childView));
                    adapter.notifyDataSetChanged();
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= 26) {
                        // -1 is VibrationEffect.DEFAULT_AMPLITUDE; API 26 and later need an effect
                        // object, and older versions take the duration alone.
                        vibrator.vibrate(VibrationEffect.createOneShot(50, -1));
                    } else {
                        vibrator.vibrate(50);
                    }
                    super.onLongPress(motionEvent);
                }
            }
        }
    }

    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Closes any open selection first, because row positions change once the list is rebuilt and
     * old selections would point at other files.
     */
    public void loadItems() {
        ActionMode mode = actionMode;
        if (mode != null) {
            mode.finish();
            actionMode = null;
            adapter.setActionMode(actionMode);
        }
        items.clear();
        if (filterType.equals(KEY_RECENT_FILES)) {
            // Recent entries whose file no longer exists are taken out of the store while listing,
            // so they do not come back on the next load.
            ArrayList<FileItem> recentFiles = new FileOpenHelper(context).getRecentFiles();
            for (int i = 0; i < recentFiles.size(); i++) {
                FileItem fileItem = recentFiles.get(i);
                if (new File(fileItem.getPath()).exists()) {
                    items.add(fileItem);
                } else {
                    new FileOpenHelper(context).removeRecentFile(fileItem);
                }
            }
        } else if (filterType.equals(KEY_DISPLAY_BY_FOLDER)) {
            for (int i = 0; i < FileCache.files.size(); i++) {
                FileItem fileItem = FileCache.files.get(i);
                File file = new File(fileItem.getPath());
                DocUtils.getFileExtension(fileItem.getName());
                // Keeps existing files whose parent folder is exactly parentDir; with parentDir
                // equal to KEY_MARKER every existing cached file is kept.
                if (file.exists() && (parentDir.equals(file.getParent()) || parentDir.equals(KEY_MARKER))) {
                    items.add(fileItem);
                }
            }
        } else {
            for (int i = 0; i < FileCache.files.size(); i++) {
                FileItem fileItem = FileCache.files.get(i);
                File file = new File(fileItem.getPath());
                String fileExtension = DocUtils.getFileExtension(fileItem.getName());
                if (file.exists()) {
                    // Each group branch skips the file with continue unless its extension is in
                    // that group, and reaches the add below otherwise. For example, with
                    // filterType EXT_XLS a file with extension EXT_XLSM is listed and one with
                    // EXT_PDF is not.
                    if (filterType.equals(EXT_DOC)) {
                        if (!fileExtension.equals(EXT_DOC) && !fileExtension.equals(EXT_DOCX) && !fileExtension.equals(EXT_DOT) && !fileExtension.equals(EXT_DOTX) && !fileExtension.equals(EXT_DOTM)) {
                            continue;
                        }
                    } else if (filterType.equals(EXT_PDF)) {
                        if (!fileExtension.equals(EXT_PDF)) {
                            continue;
                        }
                    } else if (filterType.equals(EXT_XLS)) {
                        if (!fileExtension.equals(EXT_XLS) && !fileExtension.equals(EXT_XLSX) && !fileExtension.equals(EXT_XLT) && !fileExtension.equals(EXT_XLTX) && !fileExtension.equals(EXT_XLTM) && !fileExtension.equals(EXT_XLSM)) {
                            continue;
                        }
                    } else if (filterType.equals(EXT_PPT)) {
                        if (!fileExtension.equals(EXT_PPT) && !fileExtension.equals(EXT_PPTX) && !fileExtension.equals(EXT_POT) && !fileExtension.equals(EXT_PPTM) && !fileExtension.equals(EXT_POTX) && !fileExtension.equals(EXT_POTM)) {
                            continue;
                        }
                    } else if (filterType.equals(EXT_TXT)) {
                        if (!fileExtension.equals(EXT_TXT)) {
                            continue;
                        }
                    } else if (filterType.equals(EXT_ZIP)) {
                        if (!fileExtension.equals(EXT_ZIP)) {
                            continue;
                        }
                    } else if (filterType.equals(EXT_RAR)) {
                        if (!fileExtension.equals(EXT_RAR)) {
                            continue;
                        }
                    } else if (filterType.equals(EXT_RTF)) {
                        if (!fileExtension.equals(EXT_RTF)) {
                            continue;
                        }
                    } else {
                        // A type equal to none of the group keys and not EXT_ALL skips every file,
                        // so nothing is listed.
                        if (!filterType.equals(EXT_ALL)) {
                            continue;
                        } else {
                            // With EXT_ALL, a file in the word, pdf, sheet, slide, txt or zip
                            // groups is added inside this block and then skipped. A rar file falls
                            // through to the shared add below, and any other extension, rtf
                            // included, is skipped.
                            if (fileExtension.equals(EXT_DOC) || fileExtension.equals(EXT_DOCX) || fileExtension.equals(EXT_DOT) || fileExtension.equals(EXT_DOTX) || fileExtension.equals(EXT_DOTM)) {
                                items.add(fileItem);
                            }
                            if (fileExtension.equals(EXT_PDF)) {
                                items.add(fileItem);
                            }
                            if (fileExtension.equals(EXT_XLS) || fileExtension.equals(EXT_XLSX) || fileExtension.equals(EXT_XLT) || fileExtension.equals(EXT_XLTX) || fileExtension.equals(EXT_XLTM) || fileExtension.equals(EXT_XLSM)) {
                                items.add(fileItem);
                            }
                            if (fileExtension.equals(EXT_PPT) || fileExtension.equals(EXT_PPTX) || fileExtension.equals(EXT_POT) || fileExtension.equals(EXT_PPTM) || fileExtension.equals(EXT_POTX) || fileExtension.equals(EXT_POTM)) {
                                items.add(fileItem);
                            }
                            if (fileExtension.equals(EXT_TXT)) {
                                items.add(fileItem);
                            }
                            if (fileExtension.equals(EXT_ZIP)) {
                                items.add(fileItem);
                            }
                            if (!fileExtension.equals(EXT_RAR)) {
                                continue;
                            }
                        }
                    }
                    items.add(fileItem);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The message follows the same keys as the filter. A type matching no key returns after
        // making the empty layout visible, so its text stays as it was.
        if (items.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            int messageId;
            if (filterType.equals(EXT_DOC)) {
                messageId = R.string.no_any_word_files;
            } else if (filterType.equals(EXT_PDF)) {
                messageId = R.string.no_any_pdf_files;
            } else if (filterType.equals(EXT_XLS)) {
                messageId = R.string.no_any_excel_files;
            } else if (filterType.equals(EXT_PPT)) {
                messageId = R.string.no_any_ppwer_point_files;
            } else if (filterType.equals(EXT_TXT)) {
                messageId = R.string.no_any_txt_files;
            } else if (filterType.equals(EXT_ZIP)) {
                messageId = R.string.no_any_zip_files;
            } else if (filterType.equals(EXT_RAR)) {
                messageId = R.string.no_any_rar_files;
            } else if (filterType.equals(EXT_RTF)) {
                messageId = R.string.no_any_rtf_files;
            } else if (!filterType.equals(EXT_ALL)) {
                return;
            } else {
                messageId = R.string.no_any_documents_files;
            }
            emptyText.setText(getString(messageId));
            return;
        }
        emptyLayout.setVisibility(View.GONE);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The shared main menu is used with its filter entry shown for this screen.
        menu.findItem(R.id.filter_document).setVisible(true);
        return true;
    }

    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toggel, menu);
        return true;
    }

    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Search opens a separate activity and returns false, so the event is not handed to the
        // superclass.
        if (itemId == R.id.menu_search) {
            Intent intent = new Intent(context, SearchViewActivity.class);
            intent.putExtra("type", KEY_SEARCH);
            startActivity(intent);
            return false;
        }
        // Each of the six sort entries goes to SortHelper, which reports the sorted list through
        // the callback, and setItems then puts it on screen.
        if (itemId == R.id.name_asc || itemId == R.id.name_desc || itemId == R.id.date_asc || itemId == R.id.date_desc || itemId == R.id.size_asc || itemId == R.id.size_desc) {
            SortHelper.sortItems(this, itemId, items, new SortHelper.SortListener() {
                @Override
                public void onSorted(ArrayList<FileItem> sortedItems) {
                    setItems(sortedItems);
                }
            });
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    /**
     * Feeds every touch to the gesture detector for long-press detection. Returning false leaves
     * scrolling and row clicks to the RecyclerView.
     */
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
        return false;
    }

    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    public void onClick(View view) {
        new ArrayList();
        view.getId();
    }

    /**
     * Marks every FileItem row as selected and redraws; elements of any other type are skipped.
     */
    public final void selectAll() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof FileItem) {
                ((FileItem) items.get(i)).setSelected(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The refresh spinner is stopped right after loadItems returns, because the reload runs on the
     * calling thread.
     */
    public void onRefresh() {
        loadItems();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Deletes the paths in its first list argument off the main thread and shows its own wait
     * dialog while it runs.
     */
    public class DeleteTask extends AsyncTask<List<String>, Void, Void> {
        public ProgressDialog progressDialog;
        public Context context;

        public DeleteTask(Context taskContext) {
            this.context = taskContext;
        }

        public void onPreExecute() {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }

        @SafeVarargs
        public final Void doInBackground(List<String>... listArr) {
            // Only the first list is used; onActionItemClicked always passes exactly one.
            DocUtils.deleteFiles(context, listArr[0]);
            return null;
        }

        /**
         * Reloads the list at once but keeps the wait dialog for another 2000 ms. After that it
         * closes the dialog and finishes the action mode saved when delete was chosen.
         */
        public void onPostExecute(Void result) {
            onRefresh();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    progressDialog.dismiss();
                    if (deleteActionMode != null) {
                        deleteActionMode.finish();
                        deleteActionMode = null;
                        adapter.setActionMode(actionMode);
                    }
                }
            }, 2000);
        }
    }

    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        // Selected positions index into items, so they are only valid while the list has not been
        // reloaded since selection began.
        final List<Integer> selectedIds = adapter.getSelectedIds();
        int itemId = menuItem.getItemId();
        int i = 0;
        if (itemId == R.id.menu_zip) {
            ArrayList<String> selectedPaths = new ArrayList<>();
            // Walks the selection from last to first, so the archive gets the files in reverse
            // order of selection.
            for (int size = selectedIds.size() - 1; size >= 0; size--) {
                selectedPaths.add(((FileItem) items.get(selectedIds.get(size))).getPath());
            }
            String[] pathArray = new String[selectedPaths.size()];
            while (i < selectedPaths.size()) {
                pathArray[i] = selectedPaths.get(i);
                i++;
            }
            showZipNameDialog(pathArray);
        } else if (itemId == R.id.menu_share) {
            ArrayList<String> paths = new ArrayList<>();
            for (int size = selectedIds.size() - 1; size >= 0; size--) {
                paths.add(((FileItem) items.get(selectedIds.get(size))).getPath());
            }
            Intent intent = new Intent();
            // Each path becomes a content URI from the FileProvider whose authority is the package
            // name plus ".provider"; receiving apps get those URIs, not raw file paths.
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.putExtra("android.intent.extra.SUBJECT", "");
            intent.setType("*/*");
            ArrayList<Uri> uris = new ArrayList<>();
            Iterator<String> it = paths.iterator();
            while (it.hasNext()) {
                File file = new File(it.next());
                uris.add(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file));
            }
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            startActivity(intent);
        } else if (itemId != R.id.menu_delete) {
            return false;
        } else {
            deleteActionMode = mode;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            DialogDeleteBinding dg = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
            builder.setView(dg.getRoot());
            final RelativeLayout deleteButton = dg.deleteButton;
            final RelativeLayout cancelButton = dg.cancelButton;
            final AlertDialog dialog = builder.create();
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    Boolean valid = true;
                    // fp ends up as the last selected file that cannot be both read and written;
                    // only that file is checked with hasWriteAccess.
                    File fp = new File("");
                    for (int i = 0; i < selectedIds.size(); i++) {
                        int j = selectedIds.get(i);
                        String path = ((FileItem) items.get(j)).getPath();
                        File f = new File(path);
                        if (!f.canRead() || !f.canWrite()) {
                            valid = false;
                            fp = f;
                        }
                    }

                    // Without write access to a selected file, ask the user to grant access to its folder tree.
                    if (!valid){
                        // With no write access, the folder-tree picker is launched and nothing is
                        // deleted now. The user has to choose delete again once the grant is saved
                        // in onActivityResult.
                        if(!DocUtils.hasWriteAccess(context,fp)){
                            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            startActivityForResult(intent,42);
                        } else {
                            valid = true;
                        }
                    }
                    if(valid) {
                        List<String> paths = new ArrayList<>();

                        // Paths are collected from the last selected position to the first, the
                        // same order the zip and share flows use.
                        for (int i = selectedIds.size() - 1; i >= 0; i--) {
                            int j = selectedIds.get(i);
                            paths.add(((FileItem) items.get(j)).getPath());
                        }

                        new DeleteTask(context).execute(paths);
                    }
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
        return true;
    }

    /**
     * Runs whenever the mode ends, including through finish() from loadItems, onPause or
     * DeleteTask. It detaches the mode from the adapter, clears the selection state, then marks
     * all rows as selected through selectAll.
     */
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        adapter.setActionMode(null);
        adapter.clearSelection();
        selectAll();
    }

    /**
     * Needs actionMode to be non-null, since the new count is written into its title right after
     * the toggle.
     */
    public final void updateSelectionCount(int i) {
        adapter.toggleSelected(i);
        actionMode.setTitle(getString(R.string.selected_count, adapter.getSelectedCount()));
    }

    /**
     * Finishing the mode calls onDestroyActionMode, which sets actionMode to null, so the adapter
     * is handed null here.
     */
    public void onPause() {
        ActionMode mode = actionMode;
        if (mode != null) {
            mode.finish();
            adapter.setActionMode(actionMode);
        }
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // Closes this screen whenever DocUtils.currentName is not empty on resume.
        if (!DocUtils.currentName.equals("")) {
            finish();
        }
    }

    public void onStart() {
        super.onStart();
        // Redraws the rows on each start so row state changed while the activity was hidden shows
        // up.
        RecyclerView.Adapter currentAdapter = adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows where the archive was written and offers to share it or open it in OpenZipRarActivity.
     * The dialog is not shown if the activity is already finishing.
     */
    public final void showSuccessDialog(final String path) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogSuccessfullyImageZipBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_successfully_image_zip, null, false);
        builder.setView(dialogBinding.getRoot());
        final Button shareButton = dialogBinding.btnShare;
        final Button openButton = dialogBinding.btnOpen;
        TextView pathText = dialogBinding.pathText;
        TextView nameText = dialogBinding.nameText;
        final File file = new File(path);
        // Only a parent path under the internal-storage root is shortened, e.g.
        // "/storage/emulated/0/Docs" is shown as "Internal Storage/Docs".
        pathText.setText(file.getParent().replace("/storage/emulated/0/", "Internal Storage/"));
        nameText.setText(file.getName());
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        if (!isFinishing()) {
            dialog.show();
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND_MULTIPLE");
                intent.putExtra("android.intent.extra.SUBJECT", "");
                intent.setType("*/*");
                ArrayList<Uri> uris = new ArrayList<>();
                File file = new File(path);
                uris.add(FileProvider.getUriForFile(CategorWiseDocument.this, getApplicationContext().getPackageName() + ".provider", file));
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                context.startActivity(intent);
            }
        });
        openButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(context, OpenZipRarActivity.class);
                intent.putExtra("EXTRA_PATH", file.getPath());
                intent.putExtra("EXTRA_FILENAME", file.getName());
                context.startActivity(intent);
            }
        });
    }

    /**
     * The OK listener is attached after show(); it takes the paths to archive, and cancel just
     * closes the dialog.
     */
    public final void showZipNameDialog(String[] strArr) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertEnterZipFilenameBinding al = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.alert_enter_zip_filename, null, false);
        builder.setView(al.getRoot());
        final TextInputEditText nameInput = al.fileNameInput;
        final RelativeLayout cancelButton = al.btnCancel;
        final RelativeLayout okButton = al.btnOk;
        final AlertDialog dialog = builder.create();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        okButton.setOnClickListener(new ZipNameClickListener(dialog, nameInput, strArr));
    }

    public class ZipNameClickListener implements View.OnClickListener {
        public String[] files;
        public EditText nameInput;
        public final Dialog dialog;

        public ZipNameClickListener(Dialog dialog, EditText editText, String[] strArr) {
            this.dialog = dialog;
            this.nameInput = editText;
            this.files = strArr;
        }

        /**
         * A name that is empty after trimming, such as "   ", gives a warning and the dialog stays
         * open. Otherwise the untrimmed text becomes the archive name.
         */
        public void onClick(View view) {
            if (nameInput.getText().toString().trim().length() > 0) {
                dialog.dismiss();
                new ZipTask(context, files, nameInput.getText().toString()).execute();
                return;
            }
            DocUtils.showWarningDialog((Activity) context, getString(R.string.please_enter_a_file_name));
        }
    }

    /**
     * Runs createZipFile off the main thread and returns "" on success and null on failure;
     * onPostExecute only checks for null.
     */
    public class ZipTask extends AsyncTask<Void, Integer, String> {
        public String zipName;

        public String[] files;


        public ZipTask(Context context, String[] strArr, String str) {
            this.files = strArr;
            this.zipName = str;
        }

        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        public String doInBackground(Void... voidArr) {
            // The archive path is the external storage root, then DocUtils.appFolderName, then
            // "/", the name and ".zip"; a name of "report" ends in "/report.zip". onPostExecute
            // builds the same path again for the scan and the dialog.
            return createZipFile(files, Environment.getExternalStorageDirectory() + DocUtils.appFolderName + "/" + zipName + ".zip") ? "" : null;
        }

        public void onPostExecute(String str) {
            super.onPostExecute(str);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (str == null) {
                Toast.makeText(context, R.string.create_error, Toast.LENGTH_SHORT).show();
                return;
            }
            // The new archive is handed to the media scanner so other apps can find it, then the
            // success dialog opens on the same path.
            MediaScanClient mediaScanClient = new MediaScanClient(Environment.getExternalStorageDirectory() + DocUtils.appFolderName + "/" + zipName + ".zip");
            MediaScannerConnection mediaScannerConnection = new MediaScannerConnection(context, mediaScanClient);
            mediaScanClient.setConnection(mediaScannerConnection);
            mediaScannerConnection.connect();
            Toast.makeText(context, "" + context.getString(R.string.zip_file_create_susscefully), Toast.LENGTH_SHORT).show();
            showSuccessDialog(Environment.getExternalStorageDirectory() + DocUtils.appFolderName + "/" + zipName + ".zip");
        }
    }

    /**
     * Entries are stored flat under the name after the last '/'. Two selected files with the same
     * name in different folders would give a duplicate entry name, which ZipOutputStream rejects
     * with an exception; the catch below reports it as false. Data is copied 2048 bytes at a
     * time, so a 5000-byte file is read as 2048, 2048 and 904 bytes.
     */
    public boolean createZipFile(String[] paths, String zipPath) {
        // Closing the streams writes the end of the archive, and with try-with-resources this
        // happens before true is returned. An error while closing is still caught and gives false.
        try (FileOutputStream fileOutputStream = new FileOutputStream(zipPath);
             ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(fileOutputStream))) {
            byte[] buffer = new byte[2048];
            for (int i = 0; i < paths.length; i++) {
                try (FileInputStream fileInputStream = new FileInputStream(paths[i]);
                     BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 2048)) {
                    // The entry is opened only after its source file has opened, so a missing
                    // source ends the call before an empty entry is written.
                    zipOutputStream.putNextEntry(new ZipEntry(paths[i].substring(paths[i].lastIndexOf("/") + 1)));
                    while (true) {
                        int read = bufferedInputStream.read(buffer, 0, 2048);
                        if (read == -1) {
                            break;
                        }
                        zipOutputStream.write(buffer, 0, read);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces the shown list in place with the sorted result from SortHelper and redraws.
     */
    public void setItems(ArrayList<FileItem> files) {
        items.clear();
        items.addAll(files);
        adapter.notifyDataSetChanged();
    }
}
