/*
 * Lets the user pick a PDF and then open a password dialog for it. The select card and the toolbar
 * add action both open SearchViewActivity for a result. The chosen path comes back through
 * onActivityResult, which swaps the empty layout for the selected-file layout and arms the process
 * card to call PdfPasswordManager. onCreate applies the saved language before inflating, creates a
 * Document Reader folder, loads ads and logs one analytics event. The banner follows the
 * activity's pause, resume and destroy calls.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obtenor.office.reader.SearchViewActivity;

import java.io.File;
import java.util.Locale;

import unnamed.ActivityAddPdfPasswordBinding;
import unnamed.AdsHelper;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.FileTypeConstants;
import unnamed.PdfPasswordManager;

public class AddPDFPasswordActivity extends BaseActivity {

    public ActivityAddPdfPasswordBinding binding;
    public AdView adView;
    public FirebaseAnalytics analytics;

    // Views from the content binding
    public ConstraintLayout layoutNoFile;
    public ConstraintLayout layoutSelectedFile;
    public TextView textSelectedPath;
    public CardView cardProcess;
    public CardView cardSelectFile;

    /**
     * Created in onCreate; the process card's click handler uses it to show the password dialog
     * for the picked path.
     */
    public PdfPasswordManager pdfPasswordTool;

    /**
     * Request code 10 must match the check in onActivityResult. The type extra tells the search
     * screen which pick action it is serving.
     */
    public void launchFileSearch() {
        Intent in = new Intent(this, SearchViewActivity.class);
        in.putExtra("type", FileTypeConstants.ACTION_INTERNAL_PICK_ADD_PASS);
        startActivityForResult(in, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A pick that returns no data intent leaves the screen as it was.
        if (data == null) return;

        if (requestCode == 10) {
            final String path = data.getStringExtra("file_path");
            // An empty path leaves the no-file layout in place.
            if (!path.equals("")) {
                layoutNoFile.setVisibility(View.GONE);
                layoutSelectedFile.setVisibility(View.VISIBLE);
                textSelectedPath.setText(getString(R.string.selected_pdf_path) + " " + path);
                cardProcess.setVisibility(View.VISIBLE);
                // The listener captures this path, and each later pick replaces it, so the card
                // always processes the latest selection.
                cardProcess.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        pdfPasswordTool.showPasswordDialog(AddPDFPasswordActivity.this, path, null);
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so the inflated layout and later getString calls use the
        // saved language. API 17 and later use setLocale; older versions set the locale field.
        String languageCode = AppLaunchCounter.getLanguage(this);
        Locale locale = new Locale(languageCode);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, displayMetrics);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_p_d_f_password);

        setSupportActionBar(binding.toolbar);

        analytics = FirebaseAnalytics.getInstance(this);

        // Creates the Document Reader folder on external storage if it is missing; the mkdirs
        // result is not checked.
        String activityPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Document Reader";
        File file1 = new File(activityPath);
        if (!file1.exists()) {
            file1.mkdirs();
        }

        pdfPasswordTool = new PdfPasswordManager(this);

        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar set just above, which gives it a back arrow and
        // an empty title.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setTitle("");
        // The back arrow simply finishes the activity.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        // Init views from binding
        layoutNoFile = binding.content.layoutNoFile;
        layoutSelectedFile = binding.content.layoutSelectedFile;
        cardProcess = binding.content.cardProcess;
        cardSelectFile = binding.content.cardSelectFile;
        textSelectedPath = binding.content.textSelectedPath;

        cardSelectFile.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                launchFileSearch();
            }
        });

        // The returned banner is kept for the lifecycle methods below, which check it for null
        // before use.
        adView = AdsHelper.loadBanner(
                this,
                binding.content.adContainer,
                binding.content.adPlaceholder
        );
        AdsHelper.loadAd(this);

        // Logs one total-PDF-operation event per creation, tagged with the add-password action.
        Bundle b = new Bundle();
        b.putString(FileTypeConstants.ACTION_PDF_OPERATION, FileTypeConstants.ACTION_ADD_PDF_PASSWORD);
        analytics.logEvent(FileTypeConstants.ACTION_TOTAL_PDF_OPERATION, b);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_pdf, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity's own teardown.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The add menu action opens the same picker as the select card.
        if (menuItem.getItemId() == R.id.action_add) {
            launchFileSearch();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        // Pauses the banner before the activity pauses.
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner only after the activity has resumed.
        if (adView != null) adView.resume();
    }

}
