/* Stand-in for the ads SDK's binder interface that creates OfflineUtils. */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OfflineUtilsCreator extends IInterface {
    OfflineUtils createOfflineUtils(IObjectWrapper appContext, IObjectWrapper appContent, int clientVersion);
}
