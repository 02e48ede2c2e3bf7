/*
 * Home screen: it shows a grid of file-category counts, a list of storage roots, a card of PDF
 * tool shortcuts and up to two native ads. onCreate applies the saved locale, inflates the binding
 * and sets context before initViews, because most setup helpers read context. The reload menu item
 * runs a SearchTask that clears FileCache and rebuilds the grid. A click on the home ad starts
 * loading an exit ad, and that ad builds exitDialog, which onBackPressed then shows; without it,
 * back closes the task. QR scan results and granted folder access come back through
 * onActivityResult.
 */
package com.obtenor.office.reader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.pdfoption.AddPDFPasswordActivity;
import com.obtenor.office.reader.pdfoption.CompressPDFActivity;
import com.obtenor.office.reader.documentscanner.DSFolderActivity;
import com.obtenor.office.reader.pdfoption.ImageToPdfActivity;
import com.obtenor.office.reader.pdfoption.MergePDFActivity;
import com.obtenor.office.reader.pdfoption.MyPDFCreationActivity;
import com.obtenor.office.reader.pdfoption.PDFDownloadandViewActivity;
import com.obtenor.office.reader.pdfoption.PDFtoImagesActivity;
import com.obtenor.office.reader.pdfoption.RemovePDFPasswordActivity;
import com.obtenor.office.reader.pdfoption.TexttoPDFActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import com.google.android.gms.ads.AdRequest;
import unnamed.AdsHelper;
import androidx.appcompat.app.AlertDialog;
import unnamed.AppLaunchCounter;
import unnamed.AppRatingDialogs;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogScanResultBinding;
import unnamed.DocUtils;
import unnamed.ActivityStartBinding;
import unnamed.ExitAppBinding;
import unnamed.ExitCallback;
import unnamed.ExitConfirmDialog;
import unnamed.FileCache;
import unnamed.FileItem;
import unnamed.FileOpenHelper;
import unnamed.FileTypeConstants;
import unnamed.FolderListAdapterImpl;
import unnamed.HomeGridAdapter;
import unnamed.HomeItem;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import unnamed.RatingDialog;
import com.google.zxing.integration.android.IntentResult;
import com.google.zxing.integration.android.IntentIntegrator;
import unnamed.SearchCallback;
import unnamed.SearchTask;
import com.google.android.gms.ads.VideoOptions;

/**
 * Implements OnClickListener so it can be registered directly as the search card's click listener
 * in initViews.
 */
public class StartActivity extends BaseActivity implements View.OnClickListener {

    public static Parcelable savedListState;
    public CardView searchCard;
    public MenuItem reloadMenuItem;
    /**
     * Only onBackPressed sets this to true, when it finishes without a dialog; showExitDialog
     * returns early once it is true.
     */
    public Boolean exitShown = false;
    /**
     * Stays null until an exit native ad has loaded and showExitDialog has built it; onBackPressed
     * branches on this null check.
     */
    public AlertDialog exitDialog;
    public GridLayoutManager gridLayoutManager;
    /**
     * Holds the running document search so reloadDocuments can cancel it before starting another.
     */
    public AsyncTask<String, Void, String> loadTask;
    /**
     * Captured in initViews; reloadDocuments toggles it while a search runs.
     */
    public RelativeLayout loadingView;
    /**
     * Set to this activity in onCreate before initViews; every helper below that takes a Context
     * uses it.
     */
    public Context context;
    /**
     * The grid's backing list, rebuilt by setupHomeGrid; the same list object is passed to
     * gridAdapter, so changes to it show after a refresh.
     */
    public ArrayList<HomeItem> homeItems;
    /**
     * Holds the last exit ad, assigned in loadExitNativeAd and read by showExitDialog.
     */
    public NativeAd nativeAd;
    /**
     * Read by SecondListSpanLookup, where a null entry marks a full-width row.
     */
    public ArrayList<HomeItem> folderItems;
    /**
     * Read by FirstListSpanLookup, where a null entry marks a full-width row.
     */
    public ArrayList<HomeItem> documentItems;
    public HomeGridAdapter gridAdapter;
    public ActivityStartBinding binding;

    /**
     * Builds one grid cell from a label, a file count and a drawable resource.
     */
    public final HomeItem createItem(String title, int count, int iconRes) {
        HomeItem item = new HomeItem();
        item.setTitle(title);
        item.setCount(count);
        item.setIconRes(iconRes);
        return item;
    }

    /**
     * Expects binding and context to be set already, as onCreate does. The grid, folder list and
     * tool card are built before the ad and consent steps. If consent was already given,
     * loadHomeNativeAd loads now and showConsentDialog returns early. Otherwise loadHomeNativeAd
     * returns at once and the consent dialog's callback loads the ad later.
     */
    public final void initViews() {
        ActivityStartBinding binding = this.binding;
        loadingView = binding.loadingBinding.loadingView;
        searchCard = binding.contentBinding.searchCardView;
        searchCard.setOnClickListener(this);
        setupHomeGrid();
        hideHeaderForPick();
        hideHomeCardForPick();
        setupFolderList();
        setupHomeCard();
        loadHomeNativeAd();
        showConsentDialog();
    }

    /**
     * The tools on the home card, each opening its screen.
     */
    public final void setupHomeCard() {
        // Starts a barcode scan with the ZXing IntentIntegrator on a custom capture activity; the
        // result comes back in onActivityResult.
        findViewById(R.id.tool_qr_scan).setOnClickListener(v ->
                new IntentIntegrator(this).setCaptureActivity(CustomScannerActivity.class).initiateScan());
        // tools and screens are parallel arrays, and index i in one pairs with index i in the
        // other. Both have ten entries, so an entry added to one needs a matching entry at the
        // same place in the other.
        int[] tools = {R.id.tool_images_to_pdf, R.id.tool_pdf_to_images, R.id.tool_merge_pdf, R.id.tool_compress_pdf,
                R.id.tool_add_password, R.id.tool_remove_password, R.id.tool_text_to_pdf, R.id.tool_pdf_from_url, R.id.tool_my_pdfs,
                R.id.tool_doc_scanner};
        Class<?>[] screens = {ImageToPdfActivity.class, PDFtoImagesActivity.class, MergePDFActivity.class, CompressPDFActivity.class,
                AddPDFPasswordActivity.class, RemovePDFPasswordActivity.class, TexttoPDFActivity.class,
                PDFDownloadandViewActivity.class, MyPDFCreationActivity.class, DSFolderActivity.class};
        for (int i = 0; i < tools.length; i++) {
            // Copied into a local because the lambda can capture only an effectively final
            // variable, and the loop counter i is not.
            Class<?> screen = screens[i];
            findViewById(tools[i]).setOnClickListener(v -> startActivity(new Intent(this, screen)));
        }
    }

    /**
     * Builds exitDialog and wires its buttons, but does not show it; onBackPressed shows it. Each
     * newly loaded exit ad calls this again and replaces the previous dialog, until exitShown is
     * true.
     */
    public void showExitDialog() {
        if (exitShown) {
            return;
        }

        // Uses context, which is this activity, so the dialog gets the activity's theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ExitAppBinding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.exit_app,
                null,
                false);
        builder.setView(dialogBinding.getRoot());

        FrameLayout adContainer = dialogBinding.adContainer;

        Button stayButton = dialogBinding.stayButton;
        Button exitButton = dialogBinding.exitButton;

        // With no ad loaded, the container keeps whatever the exit_app layout holds.
        if (nativeAd != null) {
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.item_native_ads, null);
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            // Fills the views registered above from the ad; removeAllViews first keeps the
            // container to a single ad view.
            DocUtils.populateAdViewWithOptional(nativeAd, adView);
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }

        exitDialog = builder.create();
        exitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Back or an outside tap only closes the dialog and leaves the app running.
                dialog.dismiss();
            }
        });


        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                // Closes this activity together with every activity below it in the task that
                // shares its affinity.
                finishAffinity();
            }
        });


        stayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
    }

    /**
     * Called only from the reload menu item, so reloadMenuItem has been set by onCreateOptionsMenu
     * by then. Cancelling with true may interrupt a search that is still running before the new
     * one starts.
     */
    public final void reloadDocuments() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        loadTask = new SearchTask(new SearchCallback() {
            @Override
            public void onSearchStart() {
                // Empties the shared file cache so the new search fills it from nothing; the
                // reload item is hidden so the user cannot start a second search from the menu
                // while this one runs.
                FileCache.files.clear();
                reloadMenuItem.setVisible(false);
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSearchComplete(ArrayList<FileItem> filteredStorageDocuments) {
                reloadMenuItem.setVisible(true);
                loadingView.setVisibility(View.GONE);
                // Rebuilds homeItems and a new adapter, so the category counts reflect the fresh
                // search.
                setupHomeGrid();
            }
        }, context, "", false, "startactivity").execute();

    }

    /**
     * Returns at once when ads are disabled. Otherwise, once an ad arrives it is stored in
     * nativeAd and showExitDialog builds the exit dialog around it.
     */
    public final void loadExitNativeAd() {
        if (!AdsHelper.isAdsEnabled(context)) {
            return;
        }
        AdLoader.Builder loader = new AdLoader.Builder(context, context.getResources().getString(R.string.native_Ads_ID));
        loader.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                StartActivity.this.nativeAd = nativeAd;
                if (StartActivity.this.nativeAd != null) {
                    showExitDialog();
                }
            }
        });
        AdLoader adLoader = loader.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    public final void loadHomeNativeAd() {

        // Without consent this returns before any view work; showConsentDialog's exit callback
        // calls this method again once its dialog is closed.
        if (!AppLaunchCounter.isConsentAccepted(context)) {
            return;
        }

        FrameLayout adContainer = findViewById(R.id.frameContainNativeAds);

        if (!AdsHelper.isAdsEnabled(context)) {
            // Hides the slot so no empty space is left when ads are turned off.
            adContainer.setVisibility(View.GONE);
            return;
        }

        AdLoader.Builder loader = new AdLoader.Builder(context, context.getResources().getString(R.string.native_Ads_ID_Home_Page));

        VideoOptions.Builder videoOptions = new VideoOptions.Builder();
        // Video ads start with sound on, and setRequestMultipleImages asks for every image of the
        // ad rather than only the first.
        videoOptions.setStartMuted(false);

        VideoOptions videoPolicy = videoOptions.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoPolicy);
        adOptionsBuilder.setRequestMultipleImages(true);
        NativeAdOptions adOptions = adOptionsBuilder.build();
        loader.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                if (nativeAd != null) {
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_home_page, null);

                    MediaView mediaView = adView.findViewById(R.id.ad_media);
                    adView.setMediaView(mediaView);


                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_icon));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    // The home ad uses populateAdView, while the exit dialog uses
                    // populateAdViewWithOptional.
                    DocUtils.populateAdView(nativeAd, adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            }
        });
        loader.withNativeAdOptions(adOptions);
        loader.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // A click on the home ad is the only trigger shown here for loading the exit ad,
                // so exitDialog exists only after such a click.
                loadExitNativeAd();
            }
        });
        AdLoader adLoader = loader.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Lists each path returned by DocUtils.getStoragePaths. A tap opens FolderFIleManagerActivity
     * with the chosen path under the "path" extra.
     */
    public final void setupFolderList() {
        ListView listView = binding.contentBinding.folderListView;
        FolderListAdapterImpl adapter = new FolderListAdapterImpl(context);

        adapter.setItems(Arrays.asList(DocUtils.getStoragePaths(context)));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, itemView, position, id) -> {
            String current = (String) adapterView.getItemAtPosition(position);

            Intent intent = new Intent(context, FolderFIleManagerActivity.class);
            intent.putExtra("path", current + "");
            startActivity(intent);
        });
        // Run after setAdapter, because setListViewHeight reads the adapter and returns early when
        // there is none.
        setListViewHeight(listView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Parsed before the branch below, but it is used only when the request is not the
        // folder-access result.
        IntentResult mScanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // Request code 42 with RESULT_OK is taken as a granted document tree: the URI is saved,
        // then its permission is made persistent.
        if (requestCode == 42 && resultCode == RESULT_OK) {
            Uri treeUri = data.getData();
            DocUtils.saveTreeUri(context, treeUri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Keeps only the read and write grant bits of the returned flags, since only those
                // bits can be made persistent.
                final int takeFlags = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
            }
        } else {
            // No scan result, or a scan with no contents (for example a cancelled scan), shows
            // nothing.
            if (mScanResult != null) {
                if (mScanResult.getContents() != null) {
                    final AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);

                    final DialogScanResultBinding scanResultBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(this),
                            R.layout.dialog_scan_result,
                            null,
                            false);
                    builderSingle.setView(scanResultBinding.getRoot());

                    final EditText resultText = scanResultBinding.resultText;
                    resultText.setText(mScanResult.getContents() + "");
                    RelativeLayout copyView = scanResultBinding.copyLayout;
                    RelativeLayout shareView = scanResultBinding.shareLayout;
                    RelativeLayout cancelView = scanResultBinding.cancelLayout;
                    final AlertDialog dialog = builderSingle.create();
                    copyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Below API 11 the clipboard is the older text-only ClipboardManager;
                            // later versions take a ClipData labelled "Copied Text".
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                android.text.ClipboardManager
                                        clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                clipboard.setText(resultText.getText().toString());
                            } else {
                                android.content.ClipboardManager
                                        clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                android.content.ClipData clip = android.content.ClipData
                                        .newPlainText("Copied Text", resultText.getText().toString());
                                clipboard.setPrimaryClip(clip);
                            }
                            Toast.makeText(context, context.getString(R.string.copy_succesfully) + "", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    });

                    shareView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, resultText.getText().toString());
                            startActivity(Intent.createChooser(shareIntent, "Share via"));
                            dialog.dismiss();
                        }
                    });

                    cancelView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                    Window window = dialog.getWindow();
                    // A transparent window background leaves only the inflated layout's own
                    // background visible.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With no exit ad loaded there is no dialog, so back marks the dialog as settled and
        // closes the task at once.
        if (exitDialog == null) {
            exitShown = true;
            finishAffinity();
        } else {
            exitDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Responds only to the view with this ID and opens the search screen in ACTION_SEARCH
        // mode.
        if (view.getId() == R.id.LLopensearchviewnew) {
            final Intent intent = new Intent(context, SearchViewActivity.class);
            intent.putExtra("type", FileTypeConstants.ACTION_SEARCH);
            startActivity(intent);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLocale();// apply the saved locale early so activity resources use it

        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        setupToolbar();
        context = StartActivity.this;
        RatingDialog.showIfDue(this);
        initViews();

        // A full-screen ad is shown only when the shared path flag is "START", not when the screen
        // is opened as a picker ("PICK").
        if (DocUtils.currentPath.equals("START")) {
            AdsHelper.showAd(this);

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu item) {
        getMenuInflater().inflate(R.menu.home_menu, item);

        // Kept so the search callbacks in reloadDocuments can hide and show this item.
        reloadMenuItem = item.findItem(R.id.menu_reload);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returns true for each item it handles; IDs not matched here go to the superclass.
        if (id == R.id.menu_reload) {
            reloadDocuments();
            return true;
        } else if (id == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.share_app_message) +
                            "\n https://play.google.com/store/apps/details?id="
                            + this.getPackageName());
            Intent chooser = Intent.createChooser(share, "Share via");
            startActivity(chooser);
        } else if (id == R.id.action_rate) {
            AppRatingDialogs.showAskRatingDialog(this);
        } else if (id == R.id.action_pp) {
            try {
                // Both catch blocks show the same "no activity found" toast.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy.html"));
                startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(StartActivity.this, "" + getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(StartActivity.this, "" + getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.action_more) {
            // Opens a store search through the market: scheme.
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:x"));
            startActivity(browse);
        } else if (id == R.id.action_feedback) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            // The send intent's selector is a bare mailto: SENDTO intent, which limits the chooser
            // to apps that handle email while keeping the recipient and subject extras.
            final Intent emailIntent1 = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent1.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            emailIntent1.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback");
            emailIntent1.setSelector(emailIntent);
            try {
                startActivity(Intent.createChooser(emailIntent1, "Send"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "" + getString(R.string.no_mail_app), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.action_settings) {
            Intent settings = new Intent();
            settings.setClass(this, SettingsActivity.class);
            startActivity(settings);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty DocUtils.currentName closes this screen on return. Otherwise only the
        // recent-files count is refreshed, not the whole grid.
        if (!DocUtils.currentName.equals("")) {
            finish();
        } else {
            refreshRecentCount();
        }
    }

    /**
     * Rebuilds the list and adapter from DocUtils.getDocumentCounts each time it runs. Each key
     * read below must be in the map, or unboxing its null value throws a NullPointerException. The
     * order in which items are added is the order of the grid cells.
     */
    public final void setupHomeGrid() {
        homeItems = new ArrayList<>();
        RecyclerView homeGrid = binding.contentBinding.homeGridView;
        // Nested scrolling is turned off so this grid scrolls with the enclosing layout rather
        // than on its own.
        homeGrid.setNestedScrollingEnabled(false);
        gridAdapter = new HomeGridAdapter(context, homeItems);

        Map<String, Integer> map = DocUtils.getDocumentCounts(this);
        homeItems.add(
                createItem(
                        getString(R.string.all_documents),
                        map.get("totalcount").intValue(),
                        R.drawable.india_flag));
        homeItems.add(
                createItem(
                        getString(R.string.folder_files),
                        map.get("foldercount").intValue(),
                        R.drawable.ic_spain_flag));
        homeItems.add(
                createItem(
                        getString(R.string.recent_file),
                        map.get("recentcounter").intValue(),
                        R.drawable.ic_frenach_flag));

        homeItems.add(
                createItem(
                        "Word files",
                        map.get("wordcount").intValue(),
                        R.drawable.ic_korea_flag));
        homeItems.add(
                createItem(
                        "PDF files",
                        map.get("pdfcount").intValue(),
                        R.drawable.ic_portugal_flag));
        homeItems.add(
                createItem(
                        "PPT files",
                        map.get("slidecount").intValue(),
                        R.drawable.ic_arbic_flag));

        homeItems.add(
                createItem(
                        "Excel files",
                        map.get("sheetcount").intValue(),
                        R.drawable.ic_russia_flag));
        homeItems.add(
                createItem(
                        "TXT files",
                        map.get("textcount").intValue(),
                        R.drawable.ic_indonesia_flag));
        homeItems.add(
                createItem(
                        "ZIP",
                        map.get("zipcount").intValue(),
                        R.drawable.ic_germany_flag));

        // RAR and RTF items are created but not shown in the grid
        createItem(
                "RAR",
                map.get("rarcount").intValue(),
                R.mipmap.rar);

        createItem(
                "RTF",
                map.get("rtfcount").intValue(),
                R.mipmap.rtf);

        // Three columns, so the nine items fill three rows.
        gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Every item added above comes from createItem and is never null, so each
                        // takes one span; a null entry would take two of the three columns.
                        return homeItems.get(position) != null
                                ? 1
                                : 2;
                    }
                });

        homeGrid.setLayoutManager(gridLayoutManager);
        homeGrid.setItemAnimator(new DefaultItemAnimator());
        homeGrid.setAdapter(gridAdapter);
    }

    /**
     * Builds a Locale from the stored language code and writes it into the resource configuration.
     * This must run before setContentView so that inflated views load strings for that locale.
     * From API 17 it uses setLocale; older versions assign the locale field directly.
     */
    public final void applyLocale() {
        String lang = AppLaunchCounter.getLanguage(this);
        Locale locale = new Locale(lang);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        DisplayMetrics metrics = res.getDisplayMetrics();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(locale);
        } else {
            conf.locale = locale;
        }
        res.updateConfiguration(conf, metrics);
    }

    /**
     * Shows the consent dialog only if consent has not yet been accepted; closing the dialog
     * triggers loadHomeNativeAd.
     */
    public final void showConsentDialog() {
        if (AppLaunchCounter.isConsentAccepted(context)) {
            return;
        }
        ExitConfirmDialog dialog = new ExitConfirmDialog(new ExitCallback() {
            @Override
            public void onExit() {
                loadHomeNativeAd();
            }
        });
        dialog.showDialog(getSupportFragmentManager(), dialog.createTag());
    }

    /**
     * Gives the list a fixed height large enough for every row, so it shows all rows without
     * scrolling inside its parent. Each row is measured with unspecified size specs (0, 0) and the
     * heights are summed, then one divider is added between each pair of rows. Example: three rows
     * of 48 px with 2 px dividers give 144 + 2 × 2 = 148 px.
     */
    public void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return;

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public final void hideHeaderForPick() {
        // In picker mode ("PICK") the header is hidden. hideHomeCardForPick hides the tool card
        // the same way.
        if (DocUtils.currentPath.equals("PICK")) {
            binding.contentBinding.homeHeaderView.setVisibility(View.GONE);
        }
    }

    public final void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        // Clears the title so that no app name appears in the toolbar.
        getSupportActionBar().setTitle("");
    }

    public final void hideHomeCardForPick() {
        if (DocUtils.currentPath.equals("PICK")) {
            binding.contentBinding.homeCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early before setupHomeGrid has run. The recent-files cell is found by comparing
     * titles with the localized label, so this depends on setupHomeGrid using the same string.
     * Only that cell is refreshed, and the loop stops at the first match.
     */
    public final void refreshRecentCount() {
        if (homeItems == null) {
            return;
        }
        for (int i = 0; i < homeItems.size(); i++) {
            HomeItem item = homeItems.get(i);
            if (item.getTitle().equals(getString(R.string.recent_file))) {
                item.setCount(new FileOpenHelper(context).getCount());
                homeItems.set(i, item);
                gridAdapter.refreshItem(i);
                break;
            }
        }
    }
}
