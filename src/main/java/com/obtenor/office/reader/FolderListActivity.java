/*
 * Shows FolderListFragment under a toolbar with a banner ad, after applying the saved language.
 * The menu's search item opens SearchViewActivity with type "search". The screen closes itself on
 * resume whenever DocUtils.currentName is non-empty, without checking DocUtils.currentPath.
 */
package com.obtenor.office.reader;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

import unnamed.AdsHelper;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.DocUtils;
import unnamed.ActivityFolderListBinding;
import unnamed.ContentFolderListBinding;
import unnamed.FolderListFragment;
import androidx.fragment.app.FragmentTransaction;

public class FolderListActivity extends BaseActivity {

    public AdView adView;
    public ActivityFolderListBinding binding;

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
        } else
            conf.locale = locale;
        res.updateConfiguration(conf, dm);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_folder_list);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        // The tag "fragment" lets the fragment be found again with findFragmentByTag. A recreated
        // screen gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            FragmentTransaction fg = getSupportFragmentManager().beginTransaction();
            fg.add(R.id.fragment, new FolderListFragment(), "fragment");
            fg.commit();
        }

        // The toolbar's up arrow behaves exactly like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FolderListActivity.this.onBackPressed();
            }
        });

        ContentFolderListBinding binding1 = binding.content;
        // The returned AdView is kept so the lifecycle methods below can pause, resume and destroy
        // it.
        adView = AdsHelper.loadBanner(this, binding1.adView, binding1.adContainerView);
        AdsHelper.loadAd(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The search item is handled here entirely. Other items go to the superclass.
        if (itemId == R.id.menu_search) {
            Intent intent = new Intent(getApplicationContext(), SearchViewActivity.class);
            intent.putExtra("type", "search");
            startActivity(intent);
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A non-empty currentName means a file was already chosen elsewhere, so this screen closes
        // when the user comes back to it.
        if (!DocUtils.currentName.equals("")) {
            finish();
        }
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause, and in onDestroy it is destroyed before
        // super.onDestroy.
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
