/* Stand-in for the ads SDK's internal router of rewards to the app's listener. */
package unnamed;

import com.google.android.gms.internal.ads.zzbcr;

public class RewardRouter {
    public Listener listener;

    public interface Listener {
        void deliverReward(zzbcr reward);
    }

    public static Listener listenerOf(RewardRouter router) {
        return router.listener;
    }
}
