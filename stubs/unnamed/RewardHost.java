/* Stand-in for the ads SDK's internal rewarded-ad host that RewardCallbackTask reports to. */
package unnamed;

public class RewardHost {
    public final RewardRouter router;

    public RewardHost(RewardRouter router) {
        this.router = router;
    }
}
