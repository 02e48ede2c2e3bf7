/* Stand-in for the ads SDK's internal mediation load callback that RemoteSignalCallback implements. */
package unnamed;

public interface LoadCallback<A, B> {
    void handle(LoadError error);
}
