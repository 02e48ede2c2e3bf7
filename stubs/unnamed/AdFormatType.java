/* Stand-in for the ads SDK's ad format names that AdSignalsLoader may ask signals for. */
package unnamed;

public enum AdFormatType {
    BANNER, INTERSTITIAL, REWARDED, NATIVE, APP_OPEN, UNKNOWN
}
