/* Stand-in for the ads SDK's internal proxy of the remote ad-request service. */
package unnamed;

import android.os.IBinder;

public final class AdRequestServiceProxy extends BinderProxyBase implements AdRequestService {
    public AdRequestServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }
}
