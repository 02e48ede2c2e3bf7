/*
 * Task that reports an activity's creation to the measurement service. execute passes null when
 * there is no saved state; otherwise it passes a fresh Bundle holding only the nested Bundle
 * stored under the screen-service key, so that Bundle is empty when the key is missing or holds
 * another type.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ScreenActivityCreated extends BaseTask {

  public final PluginHost owner;
  public final Bundle savedInstanceState;
  public final Activity activity;

  public ScreenActivityCreated(PluginHost host, Bundle savedInstanceState,
      Activity activity) {
    super(host.client, true);
    this.owner = host;
    this.savedInstanceState = savedInstanceState;
    this.activity = activity;
  }

  @Override
  public final void execute() {
    Bundle bundle = null;
    if (this.savedInstanceState != null) {
      bundle = new Bundle();
      if (this.savedInstanceState.containsKey("com.google.app_measurement.screen_service")) {
        Object obj = this.savedInstanceState.get("com.google.app_measurement.screen_service");
        if (obj instanceof Bundle) {
          bundle.putBundle("com.google.app_measurement.screen_service", (Bundle)obj);
        }
      }
    }
    MeasurementService eventSink =
        MeasurementSdk.service(owner.client);
    // Throws NullPointerException if no service is available for the client.
    Preconditions.checkNotNull(eventSink);
    eventSink.onActivityCreated(
        ObjectWrapper.wrap(activity), bundle, timestamp);
  }
}
