/* Stand-in for the ads SDK's internal mediation adapter cache that RemoteSignalCallback is built with. */
package unnamed;

public class AdapterWrapper {
}
