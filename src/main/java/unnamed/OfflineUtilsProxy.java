/*
 * Client-side Binder proxy: each method packs its arguments into a parcel from the base class and
 * sends it under its own code, 1 for an Intent, 2 for a wrapper and two strings, and 3 for no
 * arguments.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OfflineUtilsProxy extends BinderProxyBase implements OfflineUtils {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void sendEmpty() {
        sendTransaction(3, obtainData());
    }

    @Override
    public final void sendIntent(Intent intent) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, intent);
        sendTransaction(1, data);
    }

    @Override
    public final void sendWrapper(IObjectWrapper wrapper, String firstValue, String secondValue) {
        Parcel data = obtainData();
        // The write order must match the order in which the receiving side reads.
        ParcelUtils.writeStrongInterface(data, wrapper);
        data.writeString(firstValue);
        data.writeString(secondValue);
        sendTransaction(2, data);
    }
}
