/*
 * Lets the merge screen show progress and then hear whether a merge worked and its message.
 */
package unnamed;

/**
 * Told when a merge starts and when it ends.
 */
public interface MergeCallbacks {
    void showProgress();

    void onMergeFinished(boolean success, String message);
}
