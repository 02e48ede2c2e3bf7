/*
 * onFinish receives the rename result, whether write permission is needed, and the new name.
 */
package unnamed;

/**
 * Told when a RenameFileTask starts and ends.
 */
public interface RenameFileListener {
    void onStart();

    void onFinish(Boolean result, Boolean isPermissionRequired, String newfileName);
}
