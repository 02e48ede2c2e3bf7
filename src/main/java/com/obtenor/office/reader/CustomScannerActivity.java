/*
 * Hosts a barcode scan from the journeyapps library: a CaptureManager does the decoding on the
 * DecoratedBarcodeView and receives every lifecycle, state-saving and permission callback
 * forwarded from here. The activity itself applies the saved language, requests fullscreen and
 * manages a flash button. The torch state lives in the flash button's tag, which onTorchOn and
 * onTorchOff write and switchFlashlight reads, so the button follows what the view reports.
 */
package com.obtenor.office.reader;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.Locale;

import unnamed.AppLaunchCounter;
import com.journeyapps.barcodescanner.CaptureManager;
import unnamed.ActivityCustomScannerBinding;
import androidx.databinding.DataBindingUtil;

public class CustomScannerActivity extends Activity implements DecoratedBarcodeView.TorchListener {
    public CaptureManager captureManager;
    public ActivityCustomScannerBinding binding;
    public DecoratedBarcodeView barcodeView;
    public ImageView flashButton;

    public void setFullScreen(boolean value) {
        if (value) {
            // Changes the window attribute flags directly, before the content view is set. Passing
            // false leaves the flags unchanged.
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
    }

    public final boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);

        // The saved language is applied to the resources before the layout is inflated, so the
        // layout's strings use it. API 17 and up use setLocale, and older versions use the locale
        // field.
        String lang = AppLaunchCounter.getLanguage(this);
        Locale locale = new Locale(lang);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();

        if (Build.VERSION.SDK_INT >= 17) conf.setLocale(locale);
        else conf.locale = locale;
        res.updateConfiguration(conf, dm);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_scanner);
        barcodeView = binding.barcodeView;
        barcodeView.setTorchListener(this);

        flashButton = binding.flashButton;
        // The flash button is hidden on devices that report no camera flash.
        if (!hasFlash()) {
            flashButton.setVisibility(View.GONE);
        }
        captureManager = new CaptureManager(this, binding.barcodeView);
        // initializeFromIntent reads scan options from the launching intent and restores any saved
        // state, and decode then starts scanning.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first. Default handling runs only if the view does not
        // consume it.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded so the capture manager can react to the camera permission result.
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    /**
     * Switches the torch to the opposite of the state stored in the tag. The tag changes only when
     * the view calls back onTorchOn or onTorchOff, not here.
     */
    public void switchFlashlight(View view) {
        if (flashButton.getTag().equals("flash_on"))
            barcodeView.setTorchOff();
        else
            barcodeView.setTorchOn();
    }

    @Override
    public void onTorchOn() {
        flashButton.setImageResource(R.drawable.ic_baseline_flash_on_24);
        flashButton.setTag("flash_on");
    }

    @Override
    public void onTorchOff() {
        flashButton.setImageResource(R.drawable.ic_baseline_flash_off_24);
        flashButton.setTag("flash_off");
    }
}
