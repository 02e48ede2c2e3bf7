/* Stand-in for the ads SDK's internal signal configuration that BundleSignalProvider checks for. */
package unnamed;

public class SignalConfig {
}
