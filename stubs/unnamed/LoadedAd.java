/* Stand-in for the ads SDK's internal loaded mediation ad. */
package unnamed;

public class LoadedAd {
}
