/* Stand-in for the ads SDK's internal wrapped mediation adapter that RemoteSignalCallback is built with. */
package unnamed;

public class WrappedAdapter {
}
