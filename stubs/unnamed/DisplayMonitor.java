/* Stand-in for the media player's display helper that DisplayWatcher implements: it reports default-display changes. */
package unnamed;

public interface DisplayMonitor {
    void start(DisplayChangeListener callback);

    void stop();
}
