/*
 * Stand-in for the office engine's background reader that WatcherThread drives: a() tells whether
 * it was aborted, b() whether it has read everything, and d() reads the next part.
 */
package unnamed;

public interface ThreadCondition {
    boolean a();

    boolean b();

    void d() throws Exception;
}
