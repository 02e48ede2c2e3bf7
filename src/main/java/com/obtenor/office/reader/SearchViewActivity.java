/*
 * Shows a searchable list of document files and lets the user pick one or several of them,
 * depending on the "type" extra the screen is started with. onCreate applies the saved language,
 * reads the type, sets the header and calls initViews, which builds the adapter and starts the
 * first search. Each search runs in a SearchTask whose callbacks clear and refill the shared items
 * list before the adapter is refreshed, and the searchTask field keeps at most one search alive.
 * Long presses go from the RecyclerView touch hook through a gesture detector and open a
 * contextual action mode for multiple selection, and its menu returns the chosen paths to the
 * caller.
 */
package com.obtenor.office.reader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AdsHelper;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.DocUtils;
import unnamed.FileCache;
import unnamed.FileItem;
import unnamed.FileListAdapter2;
import unnamed.FileTypeConstants;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import unnamed.ActivitySearchViewBinding;
import unnamed.SearchCallback;
import unnamed.SearchTask;

public class SearchViewActivity extends BaseActivity implements RecyclerView.OnItemTouchListener, View.OnClickListener, ActionMode.Callback {

    /**
     * Gets every touch from onInterceptTouchEvent, so LongPressListener can see long presses
     * without taking the touch stream from the list.
     */
    public GestureDetectorCompat gestureHelper;
    public AdView adView;
    public SimpleSearchView searchView;
    public RecyclerView recyclerView;
    /**
     * Starts empty and is replaced by the "type" extra. It decides the header, whether an ad
     * loads, whether long press can select, whether selection mode opens at once, and it is passed
     * to SearchTask as the search mode.
     */
    public String type = "";
    public Context context;
    public RelativeLayout emptyLayout, advanceSearchLayout;

    public TextView emptyText;

    /**
     * Only the search callbacks fill this list, and they add FileItem results only, yet
     * selectAllItems still checks each entry's type before casting.
     */
    public ArrayList<Object> items;

    /**
     * Both search methods cancel this task and replace it before starting a new one, so an older
     * search cannot run next to a newer one.
     */
    public AsyncTask<String, Void, String> searchTask;

    public FileListAdapter2 adapter;
    public ProgressDialog progressDialog;
    public RelativeLayout loadingLayout;
    /**
     * Null whenever no contextual selection bar is showing; LongPressListener only starts a new
     * mode while it is null.
     */
    public ActionMode actionMode;
    public ActivitySearchViewBinding binding;
    public Toolbar toolbar;

    /**
     * Must run after onCreate has set binding and context, because it reads the bound views and
     * gives context to the adapter; actionMode is normally still null at this point. It ends by
     * starting a search with an empty keyword, so the list begins loading as soon as the views
     * exist.
     */
    public final void initViews(Bundle savedInstanceState) {
        items = new ArrayList<Object>();

        emptyText = binding.content.noResultView.noResultText;
        loadingLayout = binding.content.loadingView.loadingLayout;
        emptyLayout = binding.content.noResultView.noResultLayout;
        advanceSearchLayout = binding.content.noResultView.advanceSearchLayout;
        advanceSearchLayout.setOnClickListener(this);

        searchView = binding.searchView;
        recyclerView = binding.content.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FileListAdapter2(context, items, actionMode, type, emptyLayout);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(this);
        gestureHelper = new GestureDetectorCompat(context, new LongPressListener());
        searchKeyword("");
    }

    /**
     * Marks each FileItem in items as selected and skips any other entry, then redraws everything
     * with one notifyDataSetChanged.
     */
    public final void selectAllItems() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof FileItem) {
                FileItem item = (FileItem) items.get(i);
                item.setSelected(true);
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * The adapter flips the selection at this position and then reports the new count for the bar
     * title, so actionMode must already be non-null when this is called.
     */
    public final void toggleSelection(int position) {
        adapter.toggleSelected(position);
        actionMode.setTitle(getString(R.string.selected_count, adapter.getSelectedCount()));
    }


    /**
     * Returning true lets the contextual bar open with the menu_pick_multipel_pdf items.
     */
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pick_multipel_pdf, menu);
        return true;
    }

    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    /**
     * For menu_delete the selected rows are not deleted here: their paths are sent back to the
     * caller under "file_path" with result code 10, and the screen closes. Any other item returns
     * false and is left to the system.
     */
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        List<Integer> selectedItemPositions = adapter.getSelectedIds();
        int i = item.getItemId();
        if (i == R.id.menu_delete) {
            List<String> newpath = new ArrayList<>();
            // Positions are read from last to first, so the result is in reverse selection order.
            // For example, selected ids [1, 4] give [path of 4, path of 1].
            for (int iz = selectedItemPositions.size() - 1; iz >= 0; iz--) {
                int pos = selectedItemPositions.get(iz);
                String path = ((FileItem) items.get(pos)).getPath();
                newpath.add(path);
            }

            ArrayList<String> paths = new ArrayList<>();
            for (String listpath : newpath) {
                // Each path is passed through File, and String.valueOf then stores File's string
                // form of it.
                File itemPath = new File(listpath);
                paths.add(String.valueOf(itemPath));
            }

            Intent intent = new Intent();
            intent.putExtra("file_path", paths);
            setResult(10, intent);
            finish();


            return true;
        }
        return false;
    }

    /**
     * Runs when the selection bar closes, including when onPause finishes it. The adapter is told
     * that no mode is active and its selection is cleared.
     */
    public void onDestroyActionMode(ActionMode mode) {
        this.actionMode = null;
        this.adapter.setActionMode(this.actionMode);
        this.adapter.clearSelection();
        selectAllItems();
        // In multiselectpick the selection bar is opened by onCreate and stands for the whole
        // screen, so closing it also leaves the screen.
        if (this.type.equals("multiselectpick")) {
            onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the advanced-search row is handled here, and it searches again with whatever text
        // is in the search field at that moment.
        if (view.getId() == R.id.rl_advance_search) {
            if (searchView!=null) {
                advancedSearch(searchView.getSearchEditText().getText().toString());
            }
        }
    }

    /**
     * Starts multiple selection on a long press. It only does so when DocUtils.currentPath is
     * "START" (SplashActivity sets this when the app is opened through the main action) and the
     * type is not "search" or one of the three internal pick types. A new mode starts only if none
     * is active and the press landed on a row.
     */
    public class LongPressListener
            extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent e) {
            if (DocUtils.currentPath.equals("START")) {

                if (type.equals("search") || type.equals(FileTypeConstants.ACTION_INTERNAL_PICK_PDF_IMAGE) || type.equals(FileTypeConstants.ACTION_INTERNAL_PICK_ADD_PASS) || type.equals(FileTypeConstants.ACTION_INTERNAL_PICK_REMOVE_PASS)) {
                    return;
                } else {
                    View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (actionMode == null && view != null) {
                        // context is this activity, which implements ActionMode.Callback, so the
                        // activity's own onCreate/onActionItemClicked callbacks drive the new
                        // mode.
                        actionMode = startActionMode((ActionMode.Callback) context);
                        adapter.setActionMode(actionMode);
                        toggleSelection(recyclerView.getChildAdapterPosition(view));
                        adapter.notifyDataSetChanged();
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        // VibrationEffect exists from Android O; older versions use the deprecated
                        // duration-only call, and both give a 50 ms pulse.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vibrator.vibrate(50);
                        }

                        super.onLongPress(e);
                    }
                }
            }
        }
    }

    /**
     * Returning false keeps scrolling and row clicks working in the RecyclerView, because the
     * detector only watches the events and never takes them.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureHelper.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }


    /**
     * The order matters: the locale is applied before setContentView so inflated text uses the
     * chosen language, type is read before the ad and header decisions, and initViews runs only
     * after context is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the app resources' locale with the one AppLaunchCounter has saved. setLocale is
        // available from Android 4.2; older versions assign the field directly.
        String language = AppLaunchCounter.getLanguage(this);
        Locale myLocale = new Locale(language);//Set Selected Locale
        Resources res = getResources(); //get Resources
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        res.updateConfiguration(conf, dm);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_view);

        toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        context = SearchViewActivity.this;
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")) {
            type = getIntent().getStringExtra("type");
        }
        // An ad is requested for every type except ACTION_SEARCH.
        if (!type.equals(FileTypeConstants.ACTION_SEARCH)) {
            AdsHelper.loadAd(this);
        }

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(this.getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        TextView home_headar = binding.headerTitle;
        // Each of the five pick types clears the action bar title and shows the
        // DocUtils.getTypeTitle text in the header instead, with all_pdf_files as the third
        // argument. Any other type keeps the default title.
        if (type.equals(FileTypeConstants.ACTION_MULTISELECT_PICK)) {
            ab.setTitle("");
            home_headar.setText(DocUtils.getTypeTitle(this, type, getString(R.string.all_pdf_files)));
        } else if (type.equals(FileTypeConstants.ACTION_INTERNAL_PICK_PDF_IMAGE)) {
            ab.setTitle("");
            home_headar.setText(DocUtils.getTypeTitle(this, type, getString(R.string.all_pdf_files)));
        } else if (type.equals(FileTypeConstants.ACTION_INTERNAL_PICK_ADD_PASS)) {
            ab.setTitle("");
            home_headar.setText(DocUtils.getTypeTitle(this, type, getString(R.string.all_pdf_files)));
        } else if (type.equals(FileTypeConstants.ACTION_INTERNAL_PICK_REMOVE_PASS)) {
            ab.setTitle("");
            home_headar.setText(DocUtils.getTypeTitle(this, type, getString(R.string.all_pdf_files)));
        } else if (type.equals(FileTypeConstants.ACTION_INTERNAL_PICK_COMPRESS_PDF)) {
            ab.setTitle("");
            home_headar.setText(DocUtils.getTypeTitle(this, type, getString(R.string.all_pdf_files)));
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initViews(savedInstanceState);

        // In multiselectpick the selection bar opens at once with a count title, without waiting
        // for a long press.
        if (type.equals("multiselectpick")) {
            actionMode = startActionMode(this);
            adapter.setActionMode(actionMode);
            adapter.notifyDataSetChanged();
            // Activity.startActionMode returns null when no mode could be started, so the title is
            // set only when a mode exists.
            if (actionMode != null) {
                actionMode.setTitle(getString(R.string.selected_count, adapter.getSelectedCount()));
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Redraws the rows each time the screen becomes visible again, for example after returning
        // from another screen.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // A non-empty DocUtils.currentName is the file that SplashActivity.onRestart returns as
        // the pick result, so this screen closes and lets control get back there.
        if (!DocUtils.currentName.equals("")) {
            finish();
        }
    }


    @Override
    public void onPause() {
        // Finishing the mode runs onDestroyActionMode, which clears the selection before the
        // screen goes to the background.
        if (actionMode != null) {
            actionMode.finish();
            adapter.setActionMode(actionMode);
        }

        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


    /**
     * Runs a SearchTask in "advancesearch" mode with upper-cased text, after clearing both
     * FileCache.files and the visible list. When it completes, the list is filled by a normal
     * searchKeyword run with the original text, not from the result passed to this callback. For
     * example, "report" first runs with "REPORT" and then calls searchKeyword("report").
     */
    public final void advancedSearch(String searchTxt) {
        if (searchTask != null) {
            searchTask.cancel(true);
            searchTask = null;
        }
        searchTask = new SearchTask(new SearchCallback() {
            @Override
            public void onSearchStart() {
                FileCache.files.clear();
                items.clear();
                adapter.notifyDataSetChanged();
                loadingLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);

            }

            @Override
            public void onSearchComplete(ArrayList<FileItem> result) {
                loadingLayout.setVisibility(View.GONE);
                searchKeyword(searchTxt);

            }
        }, context, searchTxt.toUpperCase(), true, "advancesearch");
        searchTask.execute();
    }


    /**
     * Searches with the upper-cased keyword in the current type's mode. onSearchStart empties the
     * list and shows the spinner; onSearchComplete fills it with the results. When there are no
     * results, the no-result view shows the keyword; the language with index 9 puts the keyword
     * before the phrase, and every other language puts it after.
     */
    public final void searchKeyword(String keyword) {
        if (searchTask != null) {
            searchTask.cancel(true);
            searchTask = null;
        }

        searchTask = new SearchTask(new SearchCallback() {
            @Override
            public void onSearchStart() {
                items.clear();
                adapter.notifyDataSetChanged();
                loadingLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSearchComplete(ArrayList<FileItem> result) {
                items.clear();
                items.addAll(result);
                adapter.notifyDataSetChanged();
                loadingLayout.setVisibility(View.GONE);
                if (result.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    if (AppLaunchCounter.getLanguageIndex(SearchViewActivity.this) == 9) {
                        emptyText.setText(keyword + " " + getString(R.string.no_result_for));
                    } else {
                        emptyText.setText(getString(R.string.no_result_for) + " " + keyword);
                    }
                }
            }
        }, context, keyword.toUpperCase(), true, type);
        searchTask.execute();
    }


    /**
     * Sets up the SimpleSearchView each time the menu is built. A search runs only when a query is
     * submitted, because text changes and clearing return false and do nothing. In "search" mode
     * the field opens at once, and setMenuItem ties the field to the menu_search item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.home, menu);
        MenuItem item = menu.findItem(R.id.menu_search);
        MenuItem reloditem = menu.findItem(R.id.menu_reload);
        searchView.enableVoiceSearch(false);
        searchView.setCursorDrawable(R.drawable.search_custor);
        if (type.equals("search")) {
            searchView.showSearch();

        }
        searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Starts a new search and gives the same query to the adapter before redrawing the
                // rows.
                searchKeyword(query);
                adapter.setSearchKeyword(query);
                adapter.notifyDataSetChanged();

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextCleared() {
                return false;
            }
        });
        adapter.setSearchKeyword("");

        searchView.setOnSearchViewListener(new SimpleSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
            }

            @Override
            public void onSearchViewShownAnimation() {
            }

            @Override
            public void onSearchViewClosedAnimation() {

            }
        });
        searchView.setMenuItem(item);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        int id = item.getItemId();


        // Opens a new instance of this screen in "search" mode with "multipel" set to "false";
        // returning false leaves the event unconsumed.
        if (id == R.id.menu_search) {
            Intent oneScreenActivity = new Intent(context, SearchViewActivity.class);
            oneScreenActivity.putExtra("type", "search");
            oneScreenActivity.putExtra("multipel", "false");
            startActivity(oneScreenActivity);
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Any RESULT_OK result is treated as a granted document tree: its URI is saved through
        // DocUtils, and resultData is assumed to be non-null.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = null;

            uri = resultData.getData();
            DocUtils.saveTreeUri(context, uri);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                // Only the read and write grant bits of the returned flags are kept, because
                // takePersistableUriPermission accepts only those modes.
                final int takeFlags = resultData.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Keep read/write access to the returned URI across restarts
                getContentResolver().takePersistableUriPermission(uri, takeFlags);
            }
        }
    }
}
