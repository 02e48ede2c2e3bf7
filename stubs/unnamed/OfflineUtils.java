/* Stand-in for the ads SDK's offline-utils binder interface that OfflineUtilsProxy implements. */
package unnamed;

import android.content.Intent;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OfflineUtils extends IInterface {
    void sendEmpty();

    void sendIntent(Intent intent);

    void sendWrapper(IObjectWrapper wrapper, String firstValue, String secondValue);
}
