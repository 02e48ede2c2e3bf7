/*
 * Stand-in for the office engine's background reader that WatcherThread drives: isAborted() tells whether
 * it was aborted, isFinished() whether it has read everything, and readNext() reads the next part.
 */
package unnamed;

public interface ThreadCondition {
    boolean isAborted();

    boolean isFinished();

    void readNext() throws Exception;
}
