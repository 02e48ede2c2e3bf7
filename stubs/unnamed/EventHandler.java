/*
 * Stand-in for the measurement SDK's event-handler binder interface that EventHandlerProxy
 * implements: the handler's id and one call per logged event.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface EventHandler extends IInterface {
    int id();

    void onEvent(String origin, String name, Bundle bundle, long timestamp);
}
