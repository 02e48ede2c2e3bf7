/*
 * Lists the PDF files stored in the "Document Reader" folder on external storage, newest first.
 * onCreate fills pdfItems through refreshList, which calls loadPdfFiles. That method scans the
 * folder, keeps files whose extension is ".pdf" in any letter case, sorts them with
 * sortByModifiedDate and binds a new FileListAdapter2 to the list. The empty placeholder follows
 * whether any PDF was found, including when the scan throws.
 */
package com.obtenor.office.reader.pdfoption;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import unnamed.AppLaunchCounter;
import unnamed.FileItem;
import unnamed.FileTypeConstants;
import unnamed.AdsHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.BaseActivity;
import unnamed.FileListAdapter2;
import unnamed.ActivityMyPdfCreationBinding;

public class MyPDFCreationActivity extends BaseActivity
{
    /**
     * Holds FileItem objects only, which sortByModifiedDate relies on when it casts each element.
     */
    public ArrayList<Object> pdfItems;
    public RecyclerView fileList;
    public File[] files;
    public String[] names;
    public String[] paths;
    public RelativeLayout emptyLayout;
    /**
     * Assigned only when external storage is mounted at the time of a load.
     */
    public File outputDir;
    public FileListAdapter2 adapter;
    public FirebaseAnalytics analytics;
    public ActivityMyPdfCreationBinding binding;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        String lang1 = AppLaunchCounter.getLanguage(MyPDFCreationActivity.this);

        Locale localeL = new Locale(lang1);
        Resources res1 = this.getResources();
        Configuration config = res1.getConfiguration();
        DisplayMetrics dm = res1.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(localeL);
        } else {
            config.locale = localeL;
        }
        res1.updateConfiguration(config, dm);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_p_d_f_creation);

        setSupportActionBar(binding.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                finish();
            }
        });

        pdfItems = new ArrayList<>();
        emptyLayout = binding.content.emptyView.emptyLayout;
        refreshList();

        analytics = FirebaseAnalytics.getInstance(this);

        adView = AdsHelper.loadBanner(this, binding.content.adContainer, binding.content.adLayout);
        AdsHelper.loadAd(this);

        Bundle bundle = new Bundle();
        bundle.putString(FileTypeConstants.ACTION_PDF_OPERATION, FileTypeConstants.ACTION_MY_CREATION_PDF);
        analytics.logEvent(FileTypeConstants.ACTION_TOTAL_PDF_OPERATION, bundle);



    }


    public void loadPdfFiles() {

        try {


            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // mkdirs creates the folder and any missing parents; its false return when the
                // folder already exists is ignored.
                this.outputDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Document Reader");

                this.outputDir.mkdirs();
            }
            // When storage was not mounted on the first load, outputDir is still null, so this
            // call throws and the catch shows the placeholder.
            if (this.outputDir.isDirectory()) {
                // listFiles returns null on an I/O error; reading its length then throws into the
                // catch as well.
                this.files = this.outputDir.listFiles();

                this.names = new String[this.files.length];
                this.paths = new String[this.files.length];

                for (int i = 0; i < this.files.length; i++) {
                    // names receives absolute paths and paths receives bare names; neither array
                    // is read again in this class.
                    this.names[i] = this.files[i].getAbsolutePath();
                    this.paths[i] = this.files[i].getName();
                    File file = new File(names[i]);

                    // Subfolders are skipped, not scanned.
                    if (!file.isDirectory()) {
                        long fileSize = this.files[i].length();
                        long fileDate = this.files[i].lastModified();


                        // The last-modified time is passed for both date arguments of the item.
                        FileItem bj = new FileItem(this.files[i].getName(),
                                this.files[i].getAbsolutePath(), fileSize, fileDate, fileDate);

                        String filePath = this.files[i].getAbsolutePath();

                        // The extension runs from the last dot and is lowercased, so "Scan.PDF"
                        // yields ".pdf", while "notes" has no dot, yields "" and is dropped.
                        int dotIndex = filePath.lastIndexOf(".");
                        filePath = dotIndex >= 0 ? filePath.substring(dotIndex).toLowerCase() : "";

                        if (filePath.equals(".pdf") || filePath.equals(".PDF")) {
                            pdfItems.add(bj);
                        }
                    }
                }
                ArrayList<FileItem> objects = sortByModifiedDate(pdfItems);

                // Cleared and refilled from the sorted copy so pdfItems stays the same list
                // instance handed to the adapter below.
                this.pdfItems.clear();
                this.pdfItems.addAll(objects);
                if (pdfItems.isEmpty()) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
            }

                // Built even when outputDir is not a directory, in which case it shows whatever
                // pdfItems already holds.
                adapter = new FileListAdapter2( this, pdfItems, null, "my_pdf",emptyLayout);
                fileList = binding.content.fileList;
                fileList.setLayoutManager(new LinearLayoutManager(this));
                fileList.setAdapter(adapter);

        }
        catch (Exception e)
        {
            // A folder that cannot be listed shows the empty placeholder rather than a blank screen.
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Copies the list and sorts it by each file's last-modified time read from disk at sort time,
     * newest first; a file deleted since the scan reports 0 and so ends up last.
     */
    public ArrayList<FileItem> sortByModifiedDate(ArrayList<Object> listOfItems) {

        ArrayList<FileItem> sortedListOfItems = new ArrayList<>();

        sortedListOfItems.clear();

        for (int i = 0; i < listOfItems.size(); i++) {
            sortedListOfItems.add((FileItem) listOfItems.get(i));
        }

        Collections.sort(sortedListOfItems, new Comparator<FileItem>() {
            @Override
            public int compare(FileItem j1, FileItem j2) {
                File f1  = new File(j1.getPath());
                File f2  = new File(j2.getPath());
                // Ascending comparison that the reverse below turns into newest first: times 100,
                // 300, 200 sort to 100, 200, 300, then reverse to 300, 200, 100.
                return (new Date(f1.lastModified()).compareTo(new Date(f2.lastModified())));
            }
        });
        // Newest first
        Collections.reverse(sortedListOfItems);

        // Updates the placeholder just as the caller does afterwards, so the two always agree.
        if (sortedListOfItems.size() == 0)
        {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        else{
            emptyLayout.setVisibility(View.GONE);
        }

        return sortedListOfItems;
    }


    /**
     * Called only from onCreate, so the folder is scanned once per creation of the screen.
     */
    public void refreshList() {
        loadPdfFiles();

    }
    @Override
    public void onStart() {
        super.onStart();

    }



    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
