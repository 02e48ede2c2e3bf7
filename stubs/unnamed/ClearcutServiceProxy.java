/* Stand-in for the ads SDK's client side of ClearcutService over a remote binder. */
package unnamed;

import android.os.IBinder;

public final class ClearcutServiceProxy extends BinderProxyBase implements ClearcutService {
    public ClearcutServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.clearcut.IClearcut");
    }
}
