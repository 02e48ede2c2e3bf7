/* Stand-in for the ads SDK's internal proxy of the remote ad-request service. */
package unnamed;

import android.os.IBinder;

public final class r12 extends BinderProxyBase implements t12 {
    public r12(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }
}
