/* Stand-in for the ads SDK's internal module that holds the current ad session. */
package unnamed;

public class SessionSource {
    public Object session;

    public Object session() {
        return session;
    }
}
