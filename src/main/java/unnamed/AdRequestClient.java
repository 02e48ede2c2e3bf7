/*
 * Play services client that binds to the ads request service. BaseGmsClient binds using the start
 * action and descriptor given here, and turns the binder it receives into an interface through
 * createServiceInterface. getRequestService hands that interface to callers once the client is
 * connected.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class AdRequestClient extends BaseGmsClient<IInterface> {
    public AdRequestClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks connectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener) {
        // ClientContext.of wraps the context before it reaches the base class; the connection and
        // failure callbacks report the binding's state to the caller.
        super(ClientContext.of(context), looper, 8, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            // With no binder there is no service to wrap, so the base client receives null.
            return null;
        }
        // A binder from the same process yields its local implementation directly; otherwise AdRequestServiceProxy
        // wraps the binder as a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
        if (queryLocalInterface instanceof AdRequestService) {
            return (AdRequestService) queryLocalInterface;
        }
        return new AdRequestServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface, or the local-interface
        // lookup finds nothing.
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    /**
     * The base getService throws DeadObjectException once the connection is lost, so callers must
     * connect first. The cast holds only when the interface built by createServiceInterface is an
     * AdRequestService.
     */
    public final AdRequestService getRequestService() throws DeadObjectException {
        return (AdRequestService) super.getService();
    }
}
