/*
 * Lists the pages stored under one scan folder in a two-column grid and adds newly scanned pages
 * to that folder. onCreate reads the folder id and name from the launching intent, wires up the
 * grid and the scan button, then calls loadFiles. The camera's result comes back through
 * onActivityResult, which stores each page under folderId and calls loadFiles again. files is the
 * list handed to the grid's adapter; loadFiles refills it in place and never reassigns it.
 */
package com.obtenor.office.reader.documentscanner;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.ArrayList;

import unnamed.ActivityDsFileBinding;
import unnamed.BaseActivity;
import unnamed.DocumentAdapter;
import unnamed.DocumentScannerDatabase;
import unnamed.DsFileModel;

/**
 * The pages of one scan folder ("folder_id", "name"). Scanning more pages adds them to it.
 */
public class DSFileActivity extends BaseActivity {
    public ActivityDsFileBinding binding;
    public DocumentScannerDatabase database;
    public long folderId;
    public String name;
    public ArrayList<DsFileModel> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_d_s_file);
        setSupportActionBar(binding.toolbar);
        // A missing "folder_id" extra gives 0.
        folderId = getIntent().getIntExtra("folder_id", 0);
        name = getIntent().getStringExtra("name");
        setTitle(name);
        database = new DocumentScannerDatabase(this);
        binding.contentInclude.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.contentInclude.recyclerView.setAdapter(new DocumentAdapter(this, files, null, name));
        // Request code 26 must match the check in onActivityResult. The camera screen is told
        // "type" "file" here, where the folder list sends "folder".
        binding.contentInclude.fabScan.setOnClickListener(v ->
                startActivityForResult(new Intent(this, DSCameraActivity.class).putExtra("type", "file"), 26));
        loadFiles();
    }

    /**
     * Clears first so rows already shown are not listed twice, then refills from the database rows
     * for folderId and tells the adapter that all data changed.
     */
    public void loadFiles() {
        files.clear();
        files.addAll(database.getFiles(folderId));
        binding.contentInclude.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the camera returns with no result intent. Comparing from the "yes"
        // literal also covers a missing "done" extra.
        if (requestCode == 26 && data != null && "yes".equals(data.getStringExtra("done"))) {
            @SuppressWarnings("unchecked") ArrayList<DsFileModel> scanned = (ArrayList<DsFileModel>) data.getBundleExtra("BUNDLE").getSerializable("ARRAYLIST");
            for (DsFileModel file : scanned) {
                // Each scanned page is stamped with this folder's id before insert, so it is
                // stored in the folder being viewed.
                file.setFolderId(folderId);
                database.insertFile(file);
            }
            loadFiles();
        }
    }
}
