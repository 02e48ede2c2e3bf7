/*
 * Browses folders as a stack of FileBrowserFragment, one per directory level. A horizontal
 * breadcrumb RecyclerView (FolderPathAdapter) and a PathNavigator both read that same
 * fragmentStack. pushFragment and removeTopFragment keep the stack, the fragment transactions and
 * the breadcrumb in step. Tapping a breadcrumb pops down to that level, and back asks the top
 * fragment first. The activity also persists a document-tree URI returned to onActivityResult, and
 * finishes on resume once a file has been chosen in PICK mode.
 */
package com.obtenor.office.reader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.Stack;

import unnamed.AdsHelper;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import unnamed.ClipboardManager2;
import androidx.databinding.DataBindingUtil;
import unnamed.DocUtils;
import unnamed.FileBrowserFragment;
import unnamed.ActivityFileManagerBinding;
import unnamed.ContentFileManagerBinding;
import unnamed.FolderPathAdapter;
import androidx.fragment.app.FragmentTransaction;
import unnamed.PathNavigator;
import unnamed.RecyclerItemClickListener;
import unnamed.SelectionHandler;
import unnamed.StorageTitleView;

public class FolderFIleManagerActivity extends BaseActivity {

    /**
     * One clipboard shared by all fragments through getClipboard.
     */
    public final ClipboardManager2 clipboard = new ClipboardManager2();
    /**
     * The top entry is the visible folder, and each index is also that folder's breadcrumb
     * position.
     */
    public final Stack<FileBrowserFragment> fragmentStack = new Stack<>();
    public AdView adView;
    public ActivityFileManagerBinding binding;
    public String startPath;
    /**
     * When non-null, back removes the top fragment even at the root level and resets the
     * navigator's actions.
     */
    public SelectionHandler selectionHandler = null;
    public PathNavigator pathNavigator;
    public FolderPathAdapter listAdapter;
    public RecyclerView recyclerView;
    public StorageTitleView storageTitle;

    /**
     * Static accessors used by the anonymous breadcrumb listener in onCreate.
     */
    public static Stack getFragmentStack(FolderFIleManagerActivity activity) {
        return activity.fragmentStack;
    }

    public static void popFragmentFrom(FolderFIleManagerActivity activity, FileBrowserFragment fragment) {
        activity.removeTopFragment(fragment);
    }

    public static FolderPathAdapter getListAdapter(FolderFIleManagerActivity activity) {
        return activity.listAdapter;
    }

    /**
     * animated controls both the slide animation and the back-stack entry. The first push in
     * onCreate passes false. commitAllowingStateLoss does not throw when committing after state
     * has been saved.
     */
    public void pushFragment(FileBrowserFragment fragment, boolean animated) {
        // The stack is pushed before the breadcrumb refresh, so the adapter sees the new level.
        // For example, the second push makes size 2 and scrolls to position 1.
        fragmentStack.push(fragment);
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animated) {
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right);
        }
        transaction.add(R.id.fragmentContainer, fragment);
        if (animated) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();

        listAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(fragmentStack.size() - 1);
    }

    public PathNavigator getPathNavigator() {
        return pathNavigator;
    }

    public ClipboardManager2 getClipboard() {
        return clipboard;
    }

    /**
     * Pops the stack's top whatever fragment is passed, so callers must pass the top fragment
     * (peek, or the element at the top index).
     */
    public final void removeTopFragment(FileBrowserFragment fragment) {
        fragmentStack.pop();
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right);
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
        // The newly exposed folder's list is refreshed because its contents may have changed. The
        // check guards against an empty stack after the root is popped.
        if (!fragmentStack.isEmpty()) {
            fragmentStack.peek().refreshList();
            listAdapter.notifyDataSetChanged();
        }
        recyclerView.scrollToPosition(fragmentStack.size() - 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result is treated as a picked document tree, and its data is saved through
        // DocUtils.
        if (resultCode == Activity.RESULT_OK) {
            final Uri treeUri = data.getData();
            DocUtils.saveTreeUri(this, treeUri);

            // Persist access permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Only the read and write grant bits are kept from the returned flags, since those
                // are what takePersistableUriPermission accepts. This keeps access across
                // restarts.
                final int takeFlags = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
            }

        }
    }

    @Override
    public void onBackPressed() {
        FileBrowserFragment fragment;
        // A false from handleBackPressed means the fragment consumed the press. Otherwise a stack
        // of 3 pops to 2, while a single root fragment with no selectionHandler finishes the
        // activity.
        if (fragmentStack.size() > 0) {
            fragment = fragmentStack.peek();

            if (!fragment.handleBackPressed()) {
                return;
            } else if (selectionHandler != null) {
                removeTopFragment(fragment);
                if (fragmentStack.isEmpty()) {
                    listAdapter.notifyDataSetChanged();
                    pathNavigator.updateActions(0, false, false, false, false);
                }
                return;
            } else if (fragmentStack.size() > 1) {
                removeTopFragment(fragment);
                return;
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language is applied before inflation, so the layout's strings use it.
        String lang = AppLaunchCounter.getLanguage(this);
        Locale locale = new Locale(lang);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();

        if (Build.VERSION.SDK_INT >= 17) {
            conf.setLocale(locale);
        } else {
            conf.locale = locale;
        }
        res.updateConfiguration(conf, dm);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_manager);

        // The "path" extra is the starting folder, shared by the navigator and the root fragment.
        // It may be null if the extra is absent.
        startPath = getIntent().getStringExtra("path");

        pathNavigator = new PathNavigator(binding.pathLayout, fragmentStack, startPath);
        listAdapter = new FolderPathAdapter(fragmentStack, this);
        recyclerView = binding.content.pathRecyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a breadcrumb pops every level above it. For example, with size 4 and
                // position 1, indices 3 then 2 are popped, leaving 2 fragments. Tapping the last
                // entry pops nothing.
                if (position != getFragmentStack(FolderFIleManagerActivity.this).size() - 1) {
                    for (int i = getFragmentStack(FolderFIleManagerActivity.this).size() - 1; i > position; i--) {
                        FileBrowserFragment fragment = (FileBrowserFragment) getFragmentStack(FolderFIleManagerActivity.this).get(i);
                        popFragmentFrom(FolderFIleManagerActivity.this, fragment);
                    }
                }
                getListAdapter(FolderFIleManagerActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(final View view, final int position) {
            }
        }));
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FolderFIleManagerActivity.this.onBackPressed();
            }
        });

        storageTitle = new StorageTitleView(binding.storageLayout);
        storageTitle.setTitle(getString(R.string.store));

        // The root is pushed without animation, so it gets no back-stack entry, and onBackPressed
        // decides when the activity closes.
        pushFragment(FileBrowserFragment.newInstance(startPath), false);
        ContentFileManagerBinding content = binding.content;
        // The returned AdView is kept so onPause, onResume and onDestroy can drive it.
        adView = AdsHelper.loadBanner(this, content.adView, content.adContainerView);
        AdsHelper.loadAd(this);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // Intentionally does not save instance state.
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // In PICK mode, a non-empty DocUtils.currentName means a file was chosen, so the browser
        // closes. AskPermissionActivity sets currentPath.
        if (DocUtils.currentPath.equals("PICK") && !DocUtils.currentName.equals("")) {
            finish();
        }
        if (adView != null) {
            adView.resume();
        }
    }
}
