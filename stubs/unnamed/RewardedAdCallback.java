/* Stand-in for the ads SDK's rewarded-ad callback binder interface that RewardedAdCallbackProxy implements. */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbcr;

public interface RewardedAdCallback extends IInterface {
    void onAdOpened();

    void onAdClosed();

    void onErrorCode(int code);

    void onVideoStarted();

    void onVideoEnded();

    void onUserEarnedReward(zzbcr reward);

    void onAdMetadata(AdMetadataParcel adMetadataParcel);
}
