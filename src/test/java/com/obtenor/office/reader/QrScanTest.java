/*
 * One test follows the QR tool from the home card. Tapping the card starts the scanner for a
 * result. The scanner's flash button toggles a tag. A made-up scan result is then fed back to
 * home, which shows the text in a dialog whose copy row puts it on the clipboard.
 */
package com.obtenor.office.reader;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppLaunchCounter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theHomeCardOpensTheScannerAndItsResultIsShownAndCopied() throws Exception {
        // Storage, all-files access and consent are set before StartActivity is built, because
        // setup runs its onCreate straight away.
        Host.freshStorage();
        Host.setAllFilesAccess(true);
        AppLaunchCounter.setConsentAccepted(app, true);
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.tool_qr_scan).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CustomScannerActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The flash feature is declared before the scanner is built, because the button's
        // visibility is checked during setup. Each click then swaps the tag between flash_on and
        // flash_off.
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FLASH, true);
        CustomScannerActivity scanner = Robolectric.buildActivity(CustomScannerActivity.class, scan.intent).setup().get();
        assertEquals(android.view.View.VISIBLE, scanner.flashButton.getVisibility());
        scanner.flashButton.performClick();
        assertEquals("flash_on", scanner.flashButton.getTag());
        scanner.flashButton.performClick();
        assertEquals("flash_off", scanner.flashButton.getTag());

        Intent result = new Intent().putExtra(Intents.Scan.RESULT, "https://example.org/qr").putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE");
        // The result is delivered against the same intent that started the scanner, so home treats
        // it as that request's answer; it carries both the scanned text and its format.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, result);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("https://example.org/qr", ((EditText) dialog.findViewById(R.id.resultText)).getText().toString());
        dialog.findViewById(R.id.copyLayout).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/qr", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
