/*
 * Client-side binder proxy for an event handler behind an IBinder, identified by the interface
 * descriptor passed to BinderProxyBase. id makes transaction 2, reads one int from the reply and
 * recycles the reply parcel. onEvent writes origin, name, bundle and timestamp in that order for
 * transaction 1, so the receiving side must read them in the same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderProxyBase implements EventHandler {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final int id() {
        Parcel parcel = transactAndReadReply(2, obtainData());
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        Parcel parcel = obtainData();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(timestamp);
        sendTransaction(1, parcel);
    }
}
