/*
 * Holds at most one open camera. openCamera always closes the current camera first, lets the
 * listener adjust the parameters, applies them, sets the preview rotation when asked, and starts
 * the preview on this view's surface. The surface callbacks start the preview when the surface
 * appears and stop it when the surface goes away, while the camera itself stays open until
 * stopCamera. Every stage is reported to the optional OnCameraListener, including failures to open
 * the camera or to attach the preview.
 */
package com.obtenor.office.reader.documentscanner.support;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * The scanner's camera preview over android.hardware.Camera: opens a camera by id, shows its
 * preview on this surface and switches its flash light.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Null whenever no camera is open. The methods that use it check for null first.
     */
    public Camera camera;
    /**
     * The id last opened successfully; displayOrientation reads it.
     */
    public int cameraId;
    public OnCameraListener listener;
    /**
     * When true, openCamera rotates the preview to match the display. The rotation is computed
     * only at open time.
     */
    public boolean useOrientationListener;

    /**
     * onConfigureParameters runs before openCamera applies the parameters and onCameraOpened runs
     * after, so only the first can change the settings that are applied.
     */
    public interface OnCameraListener {
        void onCameraError();

        void onCameraOpened(Camera camera);

        void onPreviewStarted(Camera camera);

        void onCameraClosed(Camera camera);

        void onConfigureParameters(Camera.Parameters parameters);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers this view for its own surface events, so the preview starts and stops with the
        // surface.
        getHolder().addCallback(this);
    }

    /** The id of the first camera facing this way (0 back, 1 front), else camera 0. */
    public static int getCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // With no cameras the loop never runs and 0 is still returned. When two cameras face the
        // same way, the lower id wins.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return 0;
    }

    /** Continuous focus where the camera has it, and its largest picture size. */
    public static void setupParameters(Camera.Parameters parameters) {
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        if (sizes != null && !sizes.isEmpty()) {
            Camera.Size largest = sizes.get(0);
            for (Camera.Size size : sizes) {
                // Sizes are compared by pixel count: 4000x3000 (12,000,000) beats 4608x2592
                // (11,943,936) even though it is narrower. On a tie the earlier size stays.
                if (size.width * size.height > largest.width * largest.height) {
                    largest = size;
                }
            }
            parameters.setPictureSize(largest.width, largest.height);
        }
    }

    public void setUseOrientationListener(boolean useOrientationListener) {
        this.useOrientationListener = useOrientationListener;
    }

    public void setOnCameraListener(OnCameraListener listener) {
        this.listener = listener;
    }

    public Camera getCamera() {
        return camera;
    }

    public void openCamera(int id) {
        // Releasing the current camera first keeps only one open, since Camera.open fails on a
        // camera that is still held.
        stopCamera();
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
            if (listener != null) {
                listener.onCameraError();
            }
            return;
        }
        cameraId = id;
        Camera.Parameters parameters = camera.getParameters();
        if (listener != null) {
            listener.onConfigureParameters(parameters);
        }
        camera.setParameters(parameters);
        if (useOrientationListener) {
            camera.setDisplayOrientation(displayOrientation());
        }
        if (listener != null) {
            listener.onCameraOpened(camera);
        }
        // surfaceCreated also calls startPreview, so the preview is started again once the surface
        // exists.
        startPreview();
    }

    /** The preview rotation that keeps the picture upright on this display. */
    public int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // Maps the display's rotation constant to degrees; any other value counts as 0.
        int degrees = rotation == Surface.ROTATION_90 ? 90 : rotation == Surface.ROTATION_180 ? 180 : rotation == Surface.ROTATION_270 ? 270 : 0;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera, mirrored sum: a sensor at 270 with the display at 0 gives (360 - 270)
            // % 360 = 90. With the display at 90 it gives (360 - 0) % 360 = 0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera: a sensor at 90 with the display at 0 gives 90. With the display at 270 it
        // gives (90 - 270 + 360) % 360 = 180.
        return (info.orientation - degrees + 360) % 360;
    }

    public void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
            if (listener != null) {
                listener.onPreviewStarted(camera);
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onCameraError();
            }
        }
    }

    public void stopCamera() {
        if (camera == null) {
            return;
        }
        // The field is cleared before release, so getCamera and the null checks already see no
        // camera. The listener still receives the released camera object.
        Camera closed = camera;
        camera = null;
        closed.stopPreview();
        closed.release();
        if (listener != null) {
            listener.onCameraClosed(closed);
        }
    }

    public boolean getFlashLightStatus() {
        // Reads the flash mode fresh from the camera on each call; only torch mode counts as on.
        return camera != null && Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    /** Turns the torch on or off; false when this camera has no torch. */
    public boolean toggleFlashLight() {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return false;
        }
        // Torch turns to off and any other mode turns to torch. Either way true is returned once
        // the new mode is set.
        parameters.setFlashMode(getFlashLightStatus() ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the preview stops. The camera stays open, and surfaceCreated starts the preview
        // again on the new surface.
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
