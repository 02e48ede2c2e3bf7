/*
 * Runs a multi-shot document camera with grid, flash and front/back switches around a CameraView
 * preview. Each capture's JPEG bytes are written to a timestamped file, turned upright from their
 * EXIF orientation and appended to capturedFiles. An accelerometer listener keeps the latest
 * readings in accelerometerValues, and refreshRunnable polls them every 20 ms to drive a tilt
 * gauge. The camera is opened in onResume and released in onPause, so initViews, called from
 * onCreate, must first wire cameraView, sensorManager and handler. Tapping the badge or thumbnail
 * hands the list to the preview screen with request code 2, and the edited list it returns
 * replaces capturedFiles; Done either returns the list with result code 26 or opens the slide
 * show, depending on the "type" extra.
 */
package com.obtenor.office.reader.documentscanner;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obtenor.office.reader.documentscanner.support.CameraView;
import com.obtenor.office.reader.documentscanner.support.GaugeAcceleration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.ActivityDsCameraBinding;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import unnamed.DocumentUtils;
import unnamed.DsFileModel;

public class DSCameraActivity extends BaseActivity implements View.OnClickListener, SensorEventListener {

    public Handler handler;
    public Runnable refreshRunnable;

    /**
     * Set when a takePicture call is issued and cleared in its callback, so further taps on the
     * capture button are ignored while a shot is pending.
     */
    public boolean capturing;

    /**
     * Read from the launching intent's "type" extra and null when that extra is absent; the value
     * "file" makes Done and Back return a result with code 26 instead of opening the slide show.
     */
    public String type;

    // Sensors
    public SensorManager sensorManager;
    public Sensor accelerometer;
    /**
     * Latest accelerometer x, y and z, written by onSensorChanged and read by updateLevel on each
     * refresh.
     */
    public float[] accelerometerValues;

    // Widgets
    public GaugeAcceleration gaugeAcceleration;
    public CardView cardPreview;
    public LinearLayout gridLayout;
    public ImageView imgGrid, imgSwitchCamera, imgFlash, imgLastPreview, imgDone;
    public FloatingActionButton fabCapture;
    public TextView txtBadgeNumber;
    public ActivityDsCameraBinding binding;

    /**
     * Captured pages in capture order, each holding an absolute file path; onActivityResult
     * replaces the whole content with the list the preview screen returns.
     */
    public ArrayList<DsFileModel> capturedFiles;
    public CameraView cameraView;
    /**
     * False gives index 0 and true gives index 1 in getCameraFacingIndex; that index picks the
     * camera id and also the rotation rotateAndSave applies.
     */
    public boolean useFrontCamera = false;
    /**
     * Must match gridLayout's visibility, which is why onClick flips the flag, the layout and the
     * grid icon together.
     */
    public boolean gridVisible = true;


    /**
     * Called on pause and before switching cameras, so the current camera is freed before
     * updateCameraFacing opens one.
     */
    public final void releaseCamera() {
        cameraView.stopCamera();

    }

    /**
     * This method is used to rotate an image to its original orientation
     */
    public File rotateAndSave(File file, int cameraFacing) {
        // Decodes the whole JPEG, rotates the pixels to match the EXIF orientation tag and
        // rewrites the same path, so later readers get an upright image without consulting EXIF. A
        // missing tag defaults to ORIENTATION_NORMAL, which keeps the bitmap as decoded.
        Bitmap bmRotated = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            FileInputStream fis;
            Bitmap bmpOriginal;
            fis = new FileInputStream(file);
            bmpOriginal = BitmapFactory.decodeStream(fis, null, options);
            fis.close();
            ExifInterface exif = new ExifInterface(file.getPath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only the 90-degree case depends on the camera: with cameraFacing 1 it turns 270
            // degrees instead of 90. Example: a shot from index 0 tagged ROTATE_90 at 4000x3000 is
            // rewritten as 3000x4000, turned clockwise.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    if (cameraFacing == 1) {
                        bmRotated = rotateBitmap(bmpOriginal, 270);
                    } else {
                        bmRotated = rotateBitmap(bmpOriginal, 90);
                    }
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bmRotated = rotateBitmap(bmpOriginal, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    bmRotated = rotateBitmap(bmpOriginal, 270);
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    bmRotated = bmpOriginal;
                    break;
            }

            // The original file is deleted and replaced by a quality-90 JPEG from Bitmap.compress,
            // which carries no EXIF orientation, so viewers do not rotate the image a second time.
            file.delete();
            FileOutputStream fOut = new FileOutputStream(file);
            bmRotated.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.flush();
            fOut.close();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Set to this activity in onCreate and used for Glide loads and toasts from callbacks.
     */
    public Context context;

    /**
     * Maps the facing flag to the index passed to CameraView.getCameraId and to rotateAndSave: 0
     * by default, 1 after a switch.
     */
    public final int getCameraFacingIndex() {
        return useFrontCamera ? 1 : 0;
    }

    /**
     * Must run before onResume and onPause, which use the cameraView, sensorManager, accelerometer
     * and handler assigned here.
     */
    public final void initViews() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("type")) {
                type = getIntent().getExtras().getString("type");
            }
        }

        // Because the list is created fresh here, the check below always hides the Done button,
        // badge, thumbnail and preview card until the first capture.
        capturedFiles = new ArrayList<>();

        cardPreview = binding.contentInclude.cardPreview;
        gridLayout = binding.contentInclude.gridInclude.gridLayout;

        imgGrid = binding.contentInclude.imgGrid;
        imgSwitchCamera = binding.contentInclude.imgSwitchCamera;
        imgFlash = binding.contentInclude.imgFlash;
        imgLastPreview = binding.contentInclude.imgLastPreview;
        imgDone = binding.contentInclude.imgDone;
        fabCapture = binding.contentInclude.fabCapture;
        txtBadgeNumber = binding.contentInclude.txtBadgeNumber;
        cameraView = binding.contentInclude.cameraView;

        imgGrid.setOnClickListener(this);
        imgSwitchCamera.setOnClickListener(this);
        imgFlash.setOnClickListener(this);
        imgLastPreview.setOnClickListener(this);
        imgDone.setOnClickListener(this);
        fabCapture.setOnClickListener(this);
        txtBadgeNumber.setOnClickListener(this);

        if (capturedFiles.size() == 0) {
            imgDone.setVisibility(View.GONE);
            txtBadgeNumber.setVisibility(View.GONE);
            imgLastPreview.setVisibility(View.GONE);
            cardPreview.setVisibility(View.GONE);
        }
        // Only onConfigureParameters does work: it hands the camera parameters to
        // CameraView.setupParameters whenever the view asks for configuration.
        cameraView.setUseOrientationListener(true);
        cameraView.setOnCameraListener(new CameraView.OnCameraListener() {
            @Override
            public void onCameraError() {
            }

            @Override
            public void onCameraOpened(Camera camera) {

            }

            @Override
            public void onPreviewStarted(Camera camera) {

            }

            @Override
            public void onCameraClosed(Camera camera) {

            }

            @Override
            public void onConfigureParameters(Camera.Parameters cameraParameters) {
                CameraView.setupParameters(cameraParameters);
            }


        });

        gaugeAcceleration = binding.contentInclude.gaugeAcceleration;
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // Readings start here; onPause unregisters the listener and onResume registers it again.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

        handler = new Handler();
        // Reschedules itself every 20 ms, roughly 50 gauge updates a second, until onPause removes
        // the callback.
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                updateLevel();
                handler.postDelayed(this, 20);
            }
        };

        accelerometerValues = new float[4];

    }


    /**
     * The flag is flipped first so that updateCameraFacing opens the other camera, and the old
     * camera is released before that open.
     */
    public final void switchCamera() {
        useFrontCamera = !useFrontCamera;
        releaseCamera();
        updateCameraFacing();
        updateFlashIcon();
    }

    /**
     * With type "file", the list goes back to the caller as result code 26 with done set to "yes";
     * otherwise it is forwarded to DSSlideShow in the same BUNDLE/ARRAYLIST form. Either way this
     * screen finishes.
     */
    public void finishWithResult() {
        if ("file".equals(type)) {
            Intent i = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ARRAYLIST", capturedFiles);
            i.putExtra("BUNDLE", bundle);
            i.putExtra("done", "yes");
            setResult(26, i);
        } else {
            Intent intent = new Intent(DSCameraActivity.this, DSSlideShow.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ARRAYLIST", capturedFiles);
            intent.putExtra("BUNDLE", bundle);
            startActivity(intent);
        }
        finish();
    }

    public final void updateCameraFacing() {
        cameraView.openCamera(CameraView.getCameraId(getCameraFacingIndex()));
    }

    /**
     * The matrix turns about the origin, but createBitmap sizes the output to the rotated bounds,
     * so a 90 or 270 degree turn swaps width and height; filtering smooths the resampled pixels.
     */
    public Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Shows a progress dialog on the UI thread, writes and rotates the file on a background
     * thread, then returns to the UI thread to record the page and dismiss the dialog.
     */
    public final void saveCapturedImage(final byte[] data, final int cameraFacing) {
        final ProgressDialog progressDialog = new ProgressDialog(DSCameraActivity.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                DocumentUtils.createScannerDirectory();
                // The file is named from the current timestamp plus ".jpg" and placed under
                // DocumentUtils.scannerPath after createScannerDirectory has run.
                final String fileName = DocumentUtils.currentTimestamp() + ".jpg";
                final File file = new File(DocumentUtils.scannerPath, fileName);

                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(data);
                    fos.close();
                    // The raw camera bytes are saved first because rotateAndSave reads the EXIF
                    // orientation from the file on disk.
                    rotateAndSave(file, cameraFacing);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The list and the views are touched only from the UI thread, so the result is
                // posted back here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        // A page is added only when the file exists, so a failed write leaves the
                        // list and the badge unchanged.
                        if (file.exists()) {
                            DsFileModel mediaFile = new DsFileModel();
                            mediaFile.setPath(file.getAbsolutePath());

                            capturedFiles.add(mediaFile);

                            txtBadgeNumber.setText("" + capturedFiles.size());
                            if (capturedFiles.size() > 0) {
                                imgDone.setVisibility(View.VISIBLE);
                                imgLastPreview.setVisibility(View.VISIBLE);
                                cardPreview.setVisibility(View.VISIBLE);
                                txtBadgeNumber.setVisibility(View.VISIBLE);
                                // The thumbnail always shows the newest capture.
                                Glide.with(context).load(file).centerCrop().placeholder(R.drawable.ic_item_placeholder).into(imgLastPreview);
                            }
                        }
                    }
                });
            }
        });

    }

    // Shows the level gauge only while the device is tilted
    public final void updateLevel() {
        gaugeAcceleration.setValues(accelerometerValues[0], accelerometerValues[1]);

        // Readings within plus or minus 1 on both x and y count as level. Example: x=0.4 and
        // y=-0.8 hide the gauge, while x=1.5 shows it.
        if (accelerometerValues[0] < -1 || accelerometerValues[0] > 1 || accelerometerValues[1] < -1 || accelerometerValues[1] > 1) {
            gaugeAcceleration.setVisibility(View.VISIBLE);
        } else {
            gaugeAcceleration.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the preview screen started from onClick; its result carries the edited
        // list under BUNDLE/ARRAYLIST.
        if (requestCode == 2) {
            ArrayList<DsFileModel> al = (ArrayList<DsFileModel>) data.getBundleExtra("BUNDLE").getSerializable("ARRAYLIST");
            // An empty list means every page was deleted in the preview, so this screen returns to
            // its no-capture state.
            if (al.size() == 0) {
                capturedFiles.clear();
                imgDone.setVisibility(View.GONE);
                imgLastPreview.setVisibility(View.GONE);
                cardPreview.setVisibility(View.GONE);
                txtBadgeNumber.setVisibility(View.GONE);
            } else {
                // After the loop, dsFileModel holds the last page, whose path is loaded into the
                // thumbnail below.
                DsFileModel dsFileModel = null;
                for (int i = 0; i < al.size(); i++) {
                    dsFileModel = al.get(i);
                    dsFileModel.setPath(al.get(i).getPath());
                    al.set(i, dsFileModel);
                }
                capturedFiles.clear();
                capturedFiles.addAll(al);
                txtBadgeNumber.setText("" + al.size());
                if (capturedFiles.size() > 0) {
                    imgDone.setVisibility(View.VISIBLE);
                    imgLastPreview.setVisibility(View.VISIBLE);
                    cardPreview.setVisibility(View.VISIBLE);
                    txtBadgeNumber.setVisibility(View.VISIBLE);
                    Glide.with(context).load(dsFileModel.getPath()).centerCrop().placeholder(R.drawable.ic_item_placeholder).into(imgLastPreview);
                }
            }

        }
    }

    /**
     * The icon is set from the camera view's flash status and is refreshed after every toggle and
     * camera switch; a true status shows ic_flash_off.
     */
    public final void updateFlashIcon() {
        if (cameraView.getFlashLightStatus()) {
            imgFlash.setImageResource(R.drawable.ic_flash_off);
        } else {
            imgFlash.setImageResource(R.drawable.ic_flash_on);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the first three values are copied; updateLevel reads x and y.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        accelerometerValues[0] = x;
        accelerometerValues[1] = y;
        accelerometerValues[2] = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved app language is applied to the resources before the layout is inflated, so
        // strings in the layout use that language.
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

        // Window features must be requested before setContentView inflates the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_d_s_camera);
        context = this;
        setSupportActionBar(binding.toolbar);
        // The request is asynchronous and initViews runs regardless; a denial is handled in
        // onRequestPermissionsResult under the same request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }

        initViews();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For a "file" caller, Back reports result code 26 with done set to "no" and a string
            // rather than a list under ARRAYLIST.
            if ("file".equals(type)) {
                Intent i = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARRAYLIST", "");
                i.putExtra("BUNDLE", bundle);
                i.putExtra("done", "no");
                setResult(26, i);
            }
            finish();
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on every pause and reopened in onResume.
        releaseCamera();
        // Stops gauge polling and the accelerometer while paused; onResume starts both again.
        handler.removeCallbacks(refreshRunnable);
        sensorManager.unregisterListener(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array is not treated as a denial, so the screen stays open.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.error_camera, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the camera that matches useFrontCamera, both on first start and on return from
        // pause.
        updateCameraFacing();
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        handler.post(refreshRunnable);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgGrid:
                if (gridVisible) {
                    gridLayout.setVisibility(View.GONE);
                    gridVisible = false;
                    imgGrid.setImageResource(R.drawable.ic_grid_on);
                } else {
                    gridLayout.setVisibility(View.VISIBLE);
                    gridVisible = true;
                    imgGrid.setImageResource(R.drawable.ic_grid_off);
                }
                break;
            case R.id.imgSwitchCamera:
                switchCamera();
                break;
            case R.id.imgFlash:
                if (!cameraView.toggleFlashLight()) {
                    Toast.makeText(context, getResources().getString(R.string.msg_flash),
                            Toast.LENGTH_SHORT).show();
                }

                updateFlashIcon();
                break;
            case R.id.fabCapture:
                if (capturing) return;
                capturing = true;

                // Only the JPEG callback is supplied; the shutter and raw callbacks are null.
                cameraView.getCamera().takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] bytes, Camera camera) {
                        // The preview stops after takePicture, so it is restarted here. capturing
                        // is cleared once saving has been handed to the background thread.
                        saveCapturedImage(bytes, getCameraFacingIndex());
                        cameraView.startPreview();
                        capturing = false;
                    }
                });
                break;
            case R.id.imgDone:
                finishWithResult();
                break;
            case R.id.txtBadgeNumber:
            // Both the badge and the thumbnail open the preview with request code 2, and
            // onActivityResult handles the result.
            case R.id.img_last_preview:
                Intent i = new Intent(DSCameraActivity.this, DSCameraImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARRAYLIST", capturedFiles);
                i.putExtra("BUNDLE", bundle);
                startActivityForResult(i, 2);
                break;
        }
    }

}
