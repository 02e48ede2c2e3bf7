/*
 * When run, gets the service for the plugin's client and passes it the Activity wrapped in an
 * ObjectWrapper, the callback and the inherited timestamp, reporting the activity's
 * save-instance-state event.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SaveInstanceTask extends BaseTask {

  public final PluginHost plugin;
  public final Activity activity;
  public final SaveCallback callback;

  public SaveInstanceTask(
      PluginHost plugin,
      Activity activity,
      SaveCallback callback) {
    super(plugin.client, true);
    this.plugin = plugin;
    this.activity = activity;
    this.callback = callback;
  }

  /**
   * Saves the state of the active Activity.
   */
  @Override
  public final void execute() {
    MeasurementService callbacks =
        MeasurementSdk.service(plugin.client);
    // Throws NullPointerException if no service was returned.
    Preconditions.checkNotNull(callbacks);

    callbacks.onActivitySaveInstanceState(ObjectWrapper.wrap(activity), callback, timestamp);
  }
}
