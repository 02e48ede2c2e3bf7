/*
 * Resolves an IBinder to a ClearcutService. A null binder gives null, and a local object that
 * queryLocalInterface finds under the IClearcut descriptor is returned when it implements
 * ClearcutService. Otherwise the result is a ClearcutServiceProxy that forwards calls over the
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ClearcutServiceStub extends RemoteStub implements ClearcutService {
    protected ClearcutServiceStub() {
        super(null);
    }

    public static ClearcutService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        if (queryLocalInterface instanceof ClearcutService) {
            return (ClearcutService) queryLocalInterface;
        }
        return new ClearcutServiceProxy(iBinder);
    }
}
