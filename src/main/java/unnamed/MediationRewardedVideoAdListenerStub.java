/*
 * Receives binder calls for a mediation rewarded-video ad listener and turns each transaction code
 * into a call on the matching abstract listener method. asInterface gives callers a listener for a
 * binder. It returns the local object when the binder belongs to the same process, and otherwise a
 * proxy that forwards calls over the binder. dispatchTransaction reads each call's arguments from
 * the parcel in a fixed order, then writes a reply that reports no exception.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.internal.ads.zzcca;

public abstract class MediationRewardedVideoAdListenerStub extends RemoteStub implements MediationRewardedVideoAdListener {
    public MediationRewardedVideoAdListenerStub() {
        // asInterface uses this same descriptor string for its local lookup.
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    public static MediationRewardedVideoAdListener asInterface(IBinder binder) {
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        if (queryLocalInterface instanceof MediationRewardedVideoAdListener) {
            return (MediationRewardedVideoAdListener) queryLocalInterface;
        }
        return new MediationRewardedVideoAdListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 11 each read a wrapped binder first, and code 12 reads only a Bundle. Codes 2
        // and 9 then read an int, and code 7 reads a zzcca parcelable. The read order must match
        // the order the sending side writes.
        switch (code) {
            case 1:
                onInitializationSucceeded(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 2:
                onInitializationFailed(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 3:
                onAdLoaded(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 4:
                onAdOpened(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 5:
                onVideoStarted(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 6:
                onAdClosed(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 7:
                onRewarded(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), ParcelUtils.readParcelable(data, zzcca.CREATOR));
                break;
            case 8:
                onAdLeftApplication(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 9:
                onAdFailedToLoad(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 10:
                onVideoCompleted(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 11:
                onVideoEnded(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 12:
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                onAdMetadataChanged(bundle);
                break;
            // Unknown codes return false without writing a reply, so the caller can treat them as
            // unhandled.
            default:
                return false;
        }
        // Written only after a handled call, just before returning true.
        reply.writeNoException();
        return true;
    }
}
