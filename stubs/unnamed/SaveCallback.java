/* Stand-in for the measurement SDK's receiver of an activity's saved measurement state. */
package unnamed;

import android.os.Bundle;

public interface SaveCallback {
    void onSaved(Bundle state);
}
