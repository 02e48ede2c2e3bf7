package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcr;

/**
 * Each call sends a fixed transaction code with its arguments written in order. The codes and
 * argument layout must match the interface named by the descriptor string.
 */
public final class RewardedAdCallbackProxy extends BinderProxyBase implements RewardedAdCallback {
    public RewardedAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onAdOpened() {
        dispatch(1, obtainParcel());
    }

    @Override
    public final void onAdClosed() {
        dispatch(2, obtainParcel());
    }

    @Override
    public final void onErrorCode(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        dispatch(4, parcel);
    }

    @Override
    public final void onVideoStarted() {
        dispatch(6, obtainParcel());
    }

    @Override
    public final void onVideoEnded() {
        dispatch(7, obtainParcel());
    }

    @Override
    public final void onUserEarnedReward(zzbcr reward) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, reward);
        dispatch(5, parcel);
    }

    @Override
    public final void onAdMetadata(AdMetadataParcel adMetadataParcel) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBinder(parcel, adMetadataParcel);
        dispatch(3, parcel);
    }
}
