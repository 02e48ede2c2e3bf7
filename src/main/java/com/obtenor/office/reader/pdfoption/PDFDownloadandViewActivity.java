/*
 * Shows a screen layout with a toolbar and a banner ad, in the saved language. onCreate applies
 * the locale before inflating, wires the toolbar up arrow to normal back handling, loads the
 * banner and an ad, and logs one analytics event tagging this PDF operation under the shared
 * total-operation event. The remaining lifecycle methods forward resume, pause and destroy to the
 * banner when one exists.
 */
package com.obtenor.office.reader.pdfoption;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import unnamed.AppLaunchCounter;
import unnamed.FileTypeConstants;
import unnamed.AdsHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.BaseActivity;
import unnamed.ActivityPdfDownloadAndViewBinding;
import unnamed.ContentPdfDownloadAndViewBinding;

public class PDFDownloadandViewActivity extends BaseActivity
{
    public ActivityPdfDownloadAndViewBinding binding;
    public AdView adView;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        String lang1 = AppLaunchCounter.getLanguage(PDFDownloadandViewActivity.this);

        Locale localeL = new Locale(lang1);
        Resources res1 = this.getResources();
        Configuration config = res1.getConfiguration();
        DisplayMetrics dm = res1.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(localeL);
        } else {
            config.locale = localeL;
        }
        // Runs before setContentView so that resources resolved during inflation use the chosen
        // locale.
        res1.updateConfiguration(config, dm);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_p_d_f_downloadand_view);

        setSupportActionBar(binding.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The up arrow behaves exactly like the system back key here; unlike the merge
                // screen, no result is set first.
                onBackPressed();
            }
        });

        analytics = FirebaseAnalytics.getInstance(this);

        ContentPdfDownloadAndViewBinding content = binding.content;
        adView = AdsHelper.loadBanner(this, content.adContainer, content.adLayout);
        AdsHelper.loadAd(this);

        Bundle bundle = new Bundle();
        bundle.putString(FileTypeConstants.ACTION_PDF_OPERATION, FileTypeConstants.ACTION_READ_ONLINE_PDF);
        // Same event name as the other PDF screens; only the bundle value tells this operation
        // apart.
        analytics.logEvent(FileTypeConstants.ACTION_TOTAL_PDF_OPERATION, bundle);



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
            // The banner is paused before super.onPause and destroyed before super.onDestroy,
            // while the activity is still in its earlier state.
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
