/*
 * Stand-in for the Play services base class of the binder proxies in unnamed: it writes the
 * interface token and sends transactions to the remote binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and returns the reply, its exception already read; the caller recycles it. */
    protected final Parcel transactAndReadReply(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            // Play services' proxy base declares RemoteException and lets it, and any runtime
            // error, propagate unwrapped; here both come out as IllegalStateException.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    protected final void sendTransaction(int code, Parcel data) {
        transactAndReadReply(code, data).recycle();
    }
}
