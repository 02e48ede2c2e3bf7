/* Stand-in for the ads SDK's mediation rewarded-video listener binder interface. */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcca;

public interface MediationRewardedVideoAdListener extends IInterface {
    void onInitializationSucceeded(IObjectWrapper adapter);

    void onInitializationFailed(IObjectWrapper adapter, int errorCode);

    void onAdLoaded(IObjectWrapper adapter);

    void onAdOpened(IObjectWrapper adapter);

    void onVideoStarted(IObjectWrapper adapter);

    void onAdClosed(IObjectWrapper adapter);

    void onRewarded(IObjectWrapper adapter, zzcca reward);

    void onAdLeftApplication(IObjectWrapper adapter);

    void onAdFailedToLoad(IObjectWrapper adapter, int errorCode);

    void onVideoCompleted(IObjectWrapper adapter);

    void onVideoEnded(IObjectWrapper adapter);

    void onAdMetadataChanged(Bundle metadata);
}
