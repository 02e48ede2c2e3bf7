/*
 * Shows a list of scanned pages one per screen in a swipeable pager, starting at the "position"
 * extra, with an "n/total" counter. The list arrives serialized in the intent. When
 * "isWorkDatabase" is false, the pages are first saved to a new folder and each page takes its new
 * row id. The pager adapter and the counter both read files, so its size sets both the page count
 * and the total shown.
 */
package com.obtenor.office.reader.documentscanner;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.ArrayList;

import unnamed.ActivityDsSlideShowBinding;
import unnamed.BaseActivity;
import unnamed.DocumentScannerDatabase;
import unnamed.DsFileModel;
import unnamed.ImagePreviewFragment;

/**
 * Pages through scanned pages (BUNDLE/ARRAYLIST) from "position". Pages that are not yet in the
 * database (isWorkDatabase false: a fresh scan) are first kept there as a new scan folder.
 */
public class DSSlideShow extends BaseActivity {
    public ArrayList<DsFileModel> files;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDsSlideShowBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_d_s_slide_show);
        setSupportActionBar(binding.toolbar);
        @SuppressWarnings("unchecked") ArrayList<DsFileModel> list = (ArrayList<DsFileModel>) getIntent().getBundleExtra("BUNDLE").getSerializable("ARRAYLIST");
        files = list;
        // savedInstanceState is non-null when the activity is rebuilt, for example after rotation.
        // The intent is the same then, so skipping the insert keeps the pages from being stored in
        // a second folder.
        if (!getIntent().getBooleanExtra("isWorkDatabase", false) && savedInstanceState == null) {
            DocumentScannerDatabase database = new DocumentScannerDatabase(this);
            long folderId = database.insertFolder();
            for (DsFileModel file : files) {
                file.setFolderId(folderId);
                // insertFile's return value becomes the page's file id, which ties the in-memory
                // page to its stored row.
                file.setFileId(database.insertFile(file));
            }
        }
        ViewPager viewPager = binding.contentInclude.viewPager;
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Each page gets a fresh ImagePreviewFragment built from its path. A state pager
                // adapter may drop fragments of far pages and build them again later.
                return new ImagePreviewFragment(files.get(position).getPath());
            }
        });
        ViewPager.OnPageChangeListener counter = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third page of five shows "3/5".
                binding.contentInclude.txtCount.setText((position + 1) + "/" + files.size());
            }
        };
        viewPager.addOnPageChangeListener(counter);
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
        // Calling the listener directly sets the counter at once, whether or not setCurrentItem
        // reports a page change for the starting page.
        counter.onPageSelected(position);
    }
}
