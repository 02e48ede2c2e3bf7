/*
 * Shows the scan folders from the database in a vertical list and opens the camera for a new scan.
 * The list is rebuilt on every onResume, so a folder created while the camera screen was open
 * appears on return. The adapter is also given the empty and content views.
 */
package com.obtenor.office.reader.documentscanner;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.ArrayList;

import unnamed.ActivityDsFolderBinding;
import unnamed.BaseActivity;
import unnamed.DocumentScannerDatabase;
import unnamed.FolderItem;
import unnamed.FolderListAdapter;

/**
 * The document scanner's scan folders, newest first as the database lists them; a new scan
 * opens the camera.
 */
public class DSFolderActivity extends BaseActivity {
    public ActivityDsFolderBinding binding;
    public ArrayList<FolderItem> folders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_d_s_folder);
        setSupportActionBar(binding.toolbar);
        binding.contentInclude.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.contentInclude.recyclerView.setAdapter(new FolderListAdapter(this, folders, null,
                binding.contentInclude.emptyView, binding.contentInclude.contentView));
        // Started without a result, unlike the page list's scan. The new folder shows up through
        // onResume instead.
        binding.contentInclude.fabScan.setOnClickListener(v ->
                startActivity(new Intent(this, DSCameraActivity.class).putExtra("type", "folder")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before addAll keeps folders from doubling each time the screen resumes.
        folders.clear();
        folders.addAll(new DocumentScannerDatabase(this).getFolders());
        binding.contentInclude.recyclerView.getAdapter().notifyDataSetChanged();
        // The empty view shows only when the database returned no folders.
        binding.contentInclude.emptyView.setVisibility(folders.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
