/*
 * Callback pair that a DeleteFileTask calls on the main thread around a deletion.
 */
package unnamed;

/**
 * Told when a DeleteFileTask starts and ends.
 */
public interface DeleteFileListener {
    void onStart();

    void onFinish(Boolean result, Boolean isPermissionRequired);
}
