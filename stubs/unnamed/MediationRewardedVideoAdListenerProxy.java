/*
 * Stand-in for the ads SDK's client side of MediationRewardedVideoAdListener: each call goes to
 * the remote binder under the transaction code that MediationRewardedVideoAdListenerStub reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcca;

public final class MediationRewardedVideoAdListenerProxy extends BinderProxyBase implements MediationRewardedVideoAdListener {
    public MediationRewardedVideoAdListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    private void send(int code, IObjectWrapper adapter) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, adapter);
        sendTransaction(code, data);
    }

    private void send(int code, IObjectWrapper adapter, int value) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, adapter);
        data.writeInt(value);
        sendTransaction(code, data);
    }

    @Override
    public void onInitializationSucceeded(IObjectWrapper adapter) {
        send(1, adapter);
    }

    @Override
    public void onInitializationFailed(IObjectWrapper adapter, int errorCode) {
        send(2, adapter, errorCode);
    }

    @Override
    public void onAdLoaded(IObjectWrapper adapter) {
        send(3, adapter);
    }

    @Override
    public void onAdOpened(IObjectWrapper adapter) {
        send(4, adapter);
    }

    @Override
    public void onVideoStarted(IObjectWrapper adapter) {
        send(5, adapter);
    }

    @Override
    public void onAdClosed(IObjectWrapper adapter) {
        send(6, adapter);
    }

    @Override
    public void onRewarded(IObjectWrapper adapter, zzcca reward) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, adapter);
        ParcelUtils.writeParcelable(data, reward);
        sendTransaction(7, data);
    }

    @Override
    public void onAdLeftApplication(IObjectWrapper adapter) {
        send(8, adapter);
    }

    @Override
    public void onAdFailedToLoad(IObjectWrapper adapter, int errorCode) {
        send(9, adapter, errorCode);
    }

    @Override
    public void onVideoCompleted(IObjectWrapper adapter) {
        send(10, adapter);
    }

    @Override
    public void onVideoEnded(IObjectWrapper adapter) {
        send(11, adapter);
    }

    @Override
    public void onAdMetadataChanged(Bundle metadata) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, metadata);
        sendTransaction(12, data);
    }
}
