/* Stand-in for the remote endpoint that ContentUriBuilder may be given. */
package unnamed;

public interface RemoteEndpoint {
    String getAddress();
}
