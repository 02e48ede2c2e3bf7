/*
 * Drives the launch path from SplashActivity to StartActivity, with AskPermissionActivity between
 * them when all-files access is missing, and then tests the home screen's tiles, the settings and
 * the rating dialog. Each test starts on fresh storage holding six files, one of them under a
 * hidden folder, and sets access itself. Screens are built with the intents the previous screen
 * started, taken in order from the application's queue. FileCache is static and is cleared in the
 * setup, so the counts checked come from this test's scan alone.
 */
package com.obtenor.office.reader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import unnamed.AppLaunchCounter;
import unnamed.FileCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void putDocuments() throws Exception {
        // Sets up storage only, not freshDevice, so each test chooses whether access is granted.
        Host.freshStorage();
        AppLaunchCounter.setConsentAccepted(app, true);
        FileCache.files.clear();
        Host.putFile("Docs/report.pdf", "%PDF");
        Host.putFile("Docs/notes.txt", "notes");
        Host.putFile("Work/plan.docx", "doc");
        Host.putFile("Work/data.xlsx", "xls");
        // This file sits under a dot-folder; the pdf tile's count of 1 shows that the scan skips
        // it.
        Host.putFile("Work/.hidden/skip.pdf", "x");
        Host.putFile("Work/picture.png", "png");
    }

    /**
     * Each call takes the next intent off the queue, and returns null when none is left.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The splash starts its next screen only after background work and a delay, so this polls
     * until an intent appears, holding it in a one-element array for the lambda.
     */
    private Intent waitForStart() {
        Intent[] started = new Intent[1];
        Host.waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    private StartActivity home() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Intent home = waitForStart();
        // StartActivity is built from the intent the splash started, extras included.
        return Robolectric.buildActivity(StartActivity.class, home).setup().get();
    }

    private String tileCount(StartActivity home, int position) {
        RecyclerView grid = home.binding.contentBinding.homeGridView;
        // An unbounded height lets the grid take all its rows, and a layout 2000 tall gives
        // holders down to position 8.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 1080, 2000);
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.countText)).getText().toString();
    }

    @Test
    public void launchScansStorageMakesTheAppFolderAndShowsTheCountsAtHome() {
        Host.setAllFilesAccess(true);
        StartActivity home = home();
        assertTrue(new File(Environment.getExternalStorageDirectory() + "/Document Reader").isDirectory());
        // Six files were put; four are counted.
        assertEquals(4, FileCache.files.size());
        assertEquals("4", tileCount(home, 0));
        assertEquals("3", tileCount(home, 1));
        assertEquals("1", tileCount(home, 3));
        // Position 4 is the pdf list, as the next test shows, and it reads 1 rather than 2, so
        // skip.pdf is left out.
        assertEquals("1", tileCount(home, 4));
        assertEquals("1", tileCount(home, 6));
        assertEquals("1", tileCount(home, 7));
        assertEquals("0", tileCount(home, 8));
    }

    @Test
    public void withoutAccessThePermissionScreenAsksForItAndAGrantGoesHome() {
        Host.setAllFilesAccess(false);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Without access, the splash goes to the permission screen instead of home.
        Intent ask = nextStarted();
        assertEquals(AskPermissionActivity.class.getName(), ask.getComponent().getClassName());
        ActivityController<AskPermissionActivity> controller = Robolectric.buildActivity(AskPermissionActivity.class, ask).setup();
        AskPermissionActivity screen = controller.get();
        screen.binding.content.requestButton.performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        // Back from the settings screen: the screen starts again, then gets the result.
        Host.setAllFilesAccess(true);
        controller.pause().stop().restart().start();
        // Android delivers a result after onStart and before onResume, so it comes between start
        // and resume here.
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null);
        controller.resume();
        assertEquals(StartActivity.class.getName(), waitForStart().getComponent().getClassName());
        // By then the scan has filled the cache.
        assertEquals(4, FileCache.files.size());
        assertTrue(screen.isFinishing());
        // A second of looper time passes with no further start, so home is opened only once.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(null, nextStarted());

        // The screen brought back when access is already held goes home by itself.
        Robolectric.buildActivity(AskPermissionActivity.class, ask).setup();
        assertEquals(StartActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    public void backOnTheSplashWhileItWaitsKeepsTheAppFromGoingHome() throws Exception {
        Host.setAllFilesAccess(true);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Back is pressed only once the app folder exists, that is, while the splash waits.
        Host.waitFor(() -> new File(Environment.getExternalStorageDirectory(), "Document Reader").isDirectory());
        splash.onBackPressed();
        // The sleep gives background threads real time, and then the looper runs what is due; a
        // delayed start would be queued by now, and none is.
        Thread.sleep(3500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, nextStarted());
    }

    @Test
    public void homeTilesStorageRootsSearchAndReloadDoTheirJobs() throws Exception {
        Host.setAllFilesAccess(true);
        StartActivity home = home();
        RecyclerView grid = home.binding.contentBinding.homeGridView;
        // Called for its layout only, so that the grid's holders exist before the clicks.
        tileCount(home, 0);
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent pdfList = nextStarted();
        assertEquals(CategorWiseDocument.class.getName(), pdfList.getComponent().getClassName());
        assertEquals("pdf", pdfList.getStringExtra("type"));
        // Position 2 opens recent files, and position 1 opens the folder list.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("recentfiles", nextStarted().getStringExtra("type"));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(FolderListActivity.class.getName(), nextStarted().getComponent().getClassName());

        android.widget.ListView roots = home.binding.contentBinding.folderListView;
        // Root 0 is the external storage directory, which is passed on as the browser's path.
        roots.performItemClick(roots.getAdapter().getView(0, null, roots), 0, 0);
        Intent browse = nextStarted();
        assertEquals(FolderFIleManagerActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), browse.getStringExtra("path"));

        home.binding.contentBinding.searchCardView.performClick();
        assertEquals("search", nextStarted().getStringExtra("type"));

        // The folder picked on the grant dialog is remembered; a closed picker changes nothing.
        unnamed.DocUtils.showPermissionDialog(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGrant).performClick();
        // The grant button starts a picker for a result. A cancel is sent first, then a tree for
        // primary:Docs with read and write grants, which is saved under tree_uri.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        android.net.Uri tree = android.provider.DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Docs");
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        assertEquals(tree.toString(), AppLaunchCounter.prefs(app).getString("tree_uri", null));

        // This file is written after the first scan, so only a reload counts it: 4 becomes 5
        // overall and the pdf tile goes from 1 to 2.
        Host.putFile("New/extra.pdf", "%PDF");
        shadowOf(home).clickMenuItem(R.id.menu_reload);
        Host.waitFor(() -> FileCache.files.size() == 5);
        // Tiles are read only after the loading view is gone.
        Host.waitFor(() -> home.binding.loadingBinding.loadingView.getVisibility() == View.GONE);
        assertEquals("5", tileCount(home, 0));
        assertEquals("2", tileCount(home, 4));
    }

    @Test
    public void settingsSaveTheLanguageAndTheMarqueeFlag() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        // One click leaves the marquee flag on.
        settings.get().binding.content.marqueeLayout.performClick();
        assertTrue(AppLaunchCounter.isMarqueeEnabled(app));
        settings.get().binding.content.languageLayout.performClick();
        Intent language = nextStarted();
        assertEquals("com.obtenor.office.reader.language.LanguageSelectActivity", language.getComponent().getClassName());

        Activity select = Robolectric.buildActivity(com.obtenor.office.reader.language.LanguageSelectActivity.class, language).setup().get();
        // Choosing Spanish stores code es at index 2, opens home and finishes the picker.
        select.findViewById(R.id.LLspanish).performClick();
        assertEquals("es", AppLaunchCounter.getLanguage(app));
        assertEquals(2, AppLaunchCounter.getLanguageIndex(app));
        assertEquals(StartActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(select.isFinishing());
    }

    @Test
    public void theRatingDialogComesOnTheSeventhLaunchAfterThreeDaysAndBackClosesTheApp() {
        Host.setAllFilesAccess(true);
        // Five launches so far and a first launch four days back (4 × 86400000 ms), which is past
        // the three-day mark.
        app.getSharedPreferences("documentreaderrating", 0).edit()
                .putLong("drlaunch_count", 5).putLong("drdate_firstlaunch", System.currentTimeMillis() - 4L * 86400000L).commit();
        StartActivity home = home();
        // The first home, reached through the splash, shows no dialog; the next StartActivity
        // does.
        assertEquals(null, ShadowDialog.getLatestDialog());
        home = Robolectric.buildActivity(StartActivity.class).setup().get();
        android.app.Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        ((android.widget.RatingBar) rating.findViewById(R.id.ratingBar)).setRating(5);
        rating.findViewById(R.id.rateButton).performClick();
        // Five stars open the store page for this package.
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());

        // On a device without a store app the rate button says so.
        shadowOf(app).checkActivities(true);
        // With activity checks on, the store intent resolves to nothing and its start throws, so
        // the dialog shows the toast read below. Checks go off again afterwards, so later starts
        // are only recorded.
        unnamed.RatingDialog.showDialog(home);
        rating = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rating.findViewById(R.id.ratingBar)).setRating(5);
        rating.findViewById(R.id.rateButton).performClick();
        assertEquals(app.getString(R.string.no_google_play_installed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);

        unnamed.RatingDialog.showDialog(home);
        rating = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rating.findViewById(R.id.ratingBar)).setRating(2);
        // Two stars open the reasons dialog instead, and the second reason is sent as the mail
        // text through a chooser.
        rating.findViewById(R.id.rateButton).performClick();
        android.app.Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.ll_two).performClick();
        reasons.findViewById(R.id.btnsubmit).performClick();
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(app.getString(R.string.reason_two), mail.getStringExtra(Intent.EXTRA_TEXT));

        // Back on home finishes it, which closes the app.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
