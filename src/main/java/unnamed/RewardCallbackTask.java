/*
 * A Runnable that, when run, gives its stored reward item to the listener that
 * RewardRouter.listenerOf returns for the host's router.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbcr;

public final class RewardCallbackTask implements Runnable {
    public final RewardHost host;
    public final zzbcr reward;

    public RewardCallbackTask(RewardHost host, zzbcr reward) {
        this.host = host;
        this.reward = reward;
    }

    @Override
    public final void run() {
        RewardHost host = this.host;
        zzbcr rewardItem = this.reward;
        RewardRouter.listenerOf(host.router).deliverReward(rewardItem);
    }
}
