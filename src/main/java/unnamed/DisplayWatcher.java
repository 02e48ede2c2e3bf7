/*
 * Reports the default display to a listener when watching starts, and again each time the system
 * says that display changed. create looks up the DisplayManager and returns null when the service
 * is absent. start and stop bracket registration with the manager, and the callback field carries
 * the listener between them.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayWatcher implements DisplayManager.DisplayListener, DisplayMonitor {
    public final DisplayManager displayManager;
    public DisplayChangeListener callback;

    public DisplayWatcher(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    public static DisplayMonitor create(Context context) {
        DisplayManager displayManager =
                (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager != null) {
            return new DisplayWatcher(displayManager);
        } else {
            return null;
        }
    }

    public Display currentDisplay() {
        return displayManager.getDisplay(Display.DEFAULT_DISPLAY);
    }

    @Override
    public void start(DisplayChangeListener callback) {
        this.callback = callback;
        displayManager.registerDisplayListener(this, EventDispatcherConfig.createHandler(null));
        callback.onDefaultDisplayChanged(currentDisplay());
    }

    @Override
    public void stop() {
        displayManager.unregisterDisplayListener(this);
        this.callback = null;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        // Do nothing.
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        // Do nothing.
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // Reading the field once means a stop that clears it between the check and the call cannot
        // cause a null dereference.
        DisplayChangeListener callback = this.callback;
        if ((callback != null) && (displayId == Display.DEFAULT_DISPLAY)) {
            callback.onDefaultDisplayChanged(currentDisplay());
        }
    }
}
