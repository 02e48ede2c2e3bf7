/*
 * Robolectric tests of the ad paths when no ad is filled. One covers the home screen's consent
 * prompt and native ad slot; the other covers the app-open ad on a return to the foreground. Each
 * test starts from fresh storage through Host. The assertions read state the app keeps in static
 * fields (AdsHelper.loadedAd, AppOpenManager.isLoadingAd and isShowingAd) and in AppLaunchCounter.
 */
package com.obtenor.office.reader;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.support.App;
import com.obtenor.office.reader.support.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdsHelper;
import unnamed.AppLaunchCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so one test's saved consent or files cannot leak into the next.
     */
    @org.junit.Before
    public void freshStorage() throws Exception {
        Host.freshStorage();
    }

    @Test
    public void homeAsksForConsentAndItsAdSlotStaysEmptyWhenNoAdFills() {
        // Confirms Robolectric built the app's own Application class, so its start-up code ran
        // before the activity.
        assertTrue(app instanceof App);
        Host.setAllFilesAccess(true);
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The prompt is found by its fragment tag "ExitConfirmDialog"; its positive button accepts
        // consent.
        DialogFragment consent = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ExitConfirmDialog");
        ((androidx.appcompat.app.AlertDialog) consent.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper, so the stored consent is read after
        // it is saved.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(AppLaunchCounter.isConsentAccepted(app));
        FrameLayout slot = home.findViewById(R.id.frameContainNativeAds);
        // The native ad slot has no children, since no ad filled.
        assertEquals(0, slot.getChildCount());
        assertNull(AdsHelper.loadedAd);
    }

    @Test
    public void noAppOpenAdIsShownOnReturnToTheApp() {
        Host.setAllFilesAccess(true);
        // Consent is stored up front, so no prompt stands between the start and the pause and
        // resume below.
        AppLaunchCounter.setConsentAccepted(app, true);
        // Starts false, so the later true can only come from the return to the foreground.
        AppOpenManager.isLoadingAd = false;
        Host.startProcess();
        org.robolectric.android.controller.ActivityController<StartActivity> home = Robolectric.buildActivity(StartActivity.class).setup();
        home.pause().stop();
        // The process lifecycle reports the move to the background only after a delay. The looper
        // is advanced two seconds so CREATED is reached before the check.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        home.start().resume();
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        // Coming back to the foreground starts an app-open ad load at once.
        assertTrue(AppOpenManager.isLoadingAd);
        // Idling lets the load finish unfilled. The flag then clears, nothing is showing, and no
        // ad activity was started.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isLoadingAd);
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
    }
}
