/*
 * Lets the user choose a PDF, shows its path, and hands that path to PdfPasswordManager when the
 * remove card is tapped. The pick card and the add menu item both open SearchViewActivity with
 * request code 10. onActivityResult swaps the pick layout for the selected layout and attaches a
 * new listener to the remove card. That listener captures the path of the latest pick, so each new
 * pick replaces the previous target. The activity itself keeps no selection field; the path lives
 * only in that listener.
 */
package com.obtenor.office.reader.pdfoption;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obtenor.office.reader.SearchViewActivity;

import java.io.File;
import java.util.Locale;

import unnamed.AdsHelper;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.FileTypeConstants;
import unnamed.PdfPasswordManager;
import unnamed.ActivityRemovePdfPasswordBinding;

public class RemovePDFPasswordActivity extends BaseActivity {
    private ActivityRemovePdfPasswordBinding binding;
    /**
     * Created once in onCreate with this activity; every remove request goes through it.
     */
    private PdfPasswordManager passwordRemover;
    private ConstraintLayout pickLayout;
    private ConstraintLayout selectedLayout;
    private TextView pathText;
    private CardView pickCard;
    private CardView removeCard;
    private FirebaseAnalytics firebaseAnalytics;

    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String language = AppLaunchCounter.getLanguage(this);
        Locale myLocale = new Locale(language);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();

        // setLocale exists from API 17 on; older versions assign the field. The configuration is
        // updated before setContentView, so inflated strings use the chosen language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        res.updateConfiguration(conf, dm);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remove_p_d_f_password);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        // Makes sure the shared output folder exists before any operation runs.
        final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Document Reader";
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        passwordRemover = new PdfPasswordManager(this);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's up arrow closes this screen directly instead of going through
                // onBackPressed.
                RemovePDFPasswordActivity.this.finish();
            }
        });
        pickLayout = binding.content.pickLayout;
        selectedLayout = binding.content.selectedLayout;
        removeCard = binding.content.removeCard;
        pickCard = binding.content.pickCard;
        pathText = binding.content.pathText;
        pickCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFileChooser();
            }
        });

        // The banner is kept so the lifecycle methods below can pause, resume and destroy it.
        adView = AdsHelper.loadBanner(this, binding.content.adContainer, binding.content.adPlaceholder);
        AdsHelper.loadAd(this);

        // Logs the shared PDF operation event, tagged as password removal.
        Bundle args = new Bundle();
        args.putString(FileTypeConstants.KEY_TYPE, FileTypeConstants.ACTION_REMOVE_PDF_PASSWORD);
        firebaseAnalytics.logEvent(FileTypeConstants.ACTION_TOTAL_PDF_OPERATION, args);

    }

    /**
     * Shared by the pick card and the add menu item, so both start the same picker with request
     * code 10.
     */
    private void openFileChooser() {
        Intent i = new Intent(this, SearchViewActivity.class);
        i.putExtra("type", FileTypeConstants.ACTION_INTERNAL_PICK_REMOVE_PASS);
        startActivityForResult(i, 10);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_pdf, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            openFileChooser();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means the picker returned nothing, so the current screen is kept.
        if (data == null) {
            return;
        }
        if (requestCode == 10) {
            final String filePath = data.getStringExtra("file_path");
            // An empty path is ignored, so an earlier selection and its remove listener stay in
            // place.
            if (!filePath.equals("")) {
                pickLayout.setVisibility(View.GONE);
                selectedLayout.setVisibility(View.VISIBLE);
                pathText.setText(getString(R.string.selected_pdf_path) + " " + filePath);
                removeCard.setVisibility(View.VISIBLE);
                // A new listener replaces any earlier one and captures this pick's final filePath,
                // so the latest pick is always the one processed.
                removeCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RemovePDFPasswordActivity activity = RemovePDFPasswordActivity.this;
                        activity.passwordRemover.showPasswordDialogIfEncrypted(activity, filePath, null);
                    }
                });
            }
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
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
