/*
 * A client-side binder proxy: each callback gets a data parcel from BinderProxyBase, writes any
 * argument, and sends it with a fixed transaction code (opened 1, closed 2, metadata 3, error 4,
 * reward 5, video start 6, video end 7). The receiving side must use the same codes and the same
 * argument layout.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcr;

public final class RewardedAdCallbackProxy extends BinderProxyBase implements RewardedAdCallback {
    public RewardedAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onAdOpened() {
        sendTransaction(1, obtainData());
    }

    @Override
    public final void onAdClosed() {
        sendTransaction(2, obtainData());
    }

    @Override
    public final void onErrorCode(int i) {
        Parcel parcel = obtainData();
        // The error code is the only payload, and it follows whatever obtainData has already put
        // in the parcel.
        parcel.writeInt(i);
        sendTransaction(4, parcel);
    }

    @Override
    public final void onVideoStarted() {
        sendTransaction(6, obtainData());
    }

    @Override
    public final void onVideoEnded() {
        sendTransaction(7, obtainData());
    }

    @Override
    public final void onUserEarnedReward(zzbcr reward) {
        Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, reward);
        sendTransaction(5, parcel);
    }

    @Override
    public final void onAdMetadata(AdMetadataParcel adMetadataParcel) {
        Parcel parcel = obtainData();
        ParcelUtils.writeStrongInterface(parcel, adMetadataParcel);
        sendTransaction(3, parcel);
    }
}
