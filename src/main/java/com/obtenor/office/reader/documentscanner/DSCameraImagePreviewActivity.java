/*
 * Shows the captured pages from the camera screen in a swipeable pager, with one
 * ImagePreviewFragment per file path, a "n/total" counter and a delete action. The list arrives in
 * the intent under BUNDLE/ARRAYLIST. Every way out (the toolbar up arrow, Back, or deleting the
 * last page) returns the current list with result code 2, so the camera screen can replace its own
 * copy. onPageSelected keeps currentPosition in step with the pager, and it names the page that
 * the delete action removes.
 */
package com.obtenor.office.reader.documentscanner;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.ActivityDsCameraImagePreviewBinding;
import unnamed.AppLaunchCounter;
import unnamed.AdsHelper;
import unnamed.BaseActivity;
import unnamed.DocumentUtils;
import unnamed.DsFileModel;
import unnamed.ImagePreviewFragment;

public class DSCameraImagePreviewActivity extends BaseActivity {
    /**
     * Shared by the adapter and the delete action; removing an entry must be followed by
     * notifyDataSetChanged so the pager's count matches.
     */
    public ArrayList<DsFileModel> files;
    public TextView txtCount;
    public int currentPosition = 0;
    public ActivityDsCameraImagePreviewBinding binding;
    /**
     * Live fragments keyed by page position: getItem adds them and destroyItem removes them.
     */
    public SparseArray<Fragment> fragments = new SparseArray<Fragment>();
    public ViewPager viewPager;
    public ImagePagerAdapter pagerAdapter;
    public ActionBar actionBar;
    public Context context;

    public final void initViews() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        txtCount = binding.txtCount;

        files = new ArrayList<DsFileModel>();
        files = (ArrayList<DsFileModel>) getIntent()
                .getBundleExtra("BUNDLE").getSerializable(
                        "ARRAYLIST");
        // currentPosition is 0 here, so the counter starts at "1/total", for example "1/3" for
        // three pages.
        txtCount.setText((currentPosition + 1) + "/" + files.size());

        // The up arrow returns the same result as Back: the possibly edited list with result code
        // 2.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARRAYLIST", files);
                i.putExtra("BUNDLE", bundle);
                setResult(2, i);
                finish();
            }
        });
        viewPager = binding.contentInclude.viewPager;
        pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                txtCount.setText((currentPosition + 1) + "/" + files.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String language = AppLaunchCounter.getLanguage(this);
        Locale locale = new Locale(language);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, displayMetrics);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_d_s_camera_image_preview);
        setSupportActionBar(binding.toolbar);
        context = this;

        AdsHelper.loadAd(this);

        initViews();

    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent();

            Bundle bundle = new Bundle();
            bundle.putSerializable("ARRAYLIST", files);
            i.putExtra("BUNDLE", bundle);
            setResult(2, i);
            finish();
        }

        return true;

    }

    /**
     * A state adapter builds fragments on demand and may drop fragments for far-off pages;
     * destroyItem mirrors those drops in fragments.
     */
    public class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ImagePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment built from the path at that position.
            ImagePreviewFragment fragment = new ImagePreviewFragment(files.get(position).getPath());
            fragments.put(position, fragment);
            return fragment;
        }

        // -2 (POSITION_NONE) makes the pager rebuild every page after a change
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_camera_delete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_delete) {

            // Deletes the file on disk through DocumentUtils.deleteOwnedFile, then removes the
            // list entry, then tells the pager to rebuild its pages.
            int toRemovePosition = currentPosition;
            DsFileModel previousFile = files.get(currentPosition);
            // The pager then moves one page back. Example: deleting index 1 of three pages leaves
            // two pages and selects index 0; deleting index 0 passes -1, which ViewPager treats as
            // 0.
            int previousPosition = currentPosition - 1;

            DocumentUtils.deleteOwnedFile(previousFile.getPath());

            files.remove(toRemovePosition);
            pagerAdapter.notifyDataSetChanged();
            // With no pages left, the screen closes at once and returns the empty list, which
            // makes the camera screen hide its badge and thumbnail.
            if (files.size() == 0) {
                Intent i = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARRAYLIST", files);
                i.putExtra("BUNDLE", bundle);
                setResult(2, i);
                finish();
            } else {
                txtCount.setText((currentPosition + 1) + "/" + files.size());
                viewPager.setCurrentItem(previousPosition);
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
