/* Stand-in for the ads SDK's internal remote callback that a mediation load error is reported to. */
package unnamed;

import android.os.RemoteException;

public interface RemoteAdCallback {
    void reportError(Object parcel) throws RemoteException;
}
