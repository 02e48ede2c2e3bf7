/*
 * Client-side binder proxy that asks a remote creator for an offline-utils object and returns it
 * as an interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OfflineUtilsCreatorProxy extends BinderProxyBase implements OfflineUtilsCreator {
    public OfflineUtilsCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final OfflineUtils createOfflineUtils(IObjectWrapper appContext, IObjectWrapper appContent, int clientVersion) {
        Parcel parcel = obtainData();
        ParcelUtils.writeStrongInterface(parcel, appContext);
        ParcelUtils.writeStrongInterface(parcel, appContent);
        parcel.writeInt(212910000);
        parcel = transactAndReadReply(1, parcel);
        // A null binder in the reply yields null. Otherwise queryLocalInterface returns the object
        // directly when it lives in this process, and a new OfflineUtilsProxy wraps it when it is
        // remote.
        IBinder strongBinder = parcel.readStrongBinder();
        OfflineUtils offlineUtils = null;
        if (strongBinder != null) {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            if (queryLocalInterface instanceof OfflineUtils) {
                offlineUtils = (OfflineUtils) queryLocalInterface;
            } else {
                offlineUtils = new OfflineUtilsProxy(strongBinder);
            }
        }
        // The reply parcel is recycled only after the binder has been read from it.
        parcel.recycle();
        return offlineUtils;
    }
}
