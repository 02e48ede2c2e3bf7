package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends tw5 implements px5 {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    /**
     * Sends transaction code 2 and reads one int from the reply, then recycles the reply parcel.
     */
    @Override
    public final int e() {
        Parcel parcel = F0(2, D0());
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final void a1(String origin, String name, Bundle bundle, long timestamp) {
        // The write order must match what the remote side reads for code 1: origin, name, bundle,
        // then timestamp.
        Parcel parcel = D0();
        parcel.writeString(origin);
        parcel.writeString(name);
        vw5.d(parcel, bundle);
        parcel.writeLong(timestamp);
        J0(1, parcel);
    }
}
