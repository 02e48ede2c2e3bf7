/* Stand-in for the measurement SDK's service interface that the measurement tasks call. */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MeasurementService {
    void onActivityCreated(IObjectWrapper activity, Bundle savedInstanceState, long timestamp);

    void onActivitySaveInstanceState(IObjectWrapper activity, SaveCallback callback, long timestamp);

    void setUserProperty(String name, String value, IObjectWrapper valueObject, boolean isPrivate, long timestamp);
}
