/*
 * Runs one file deletion in the background and tells the listener before and after it.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

/**
 * Deletes a file off the main thread, through the granted folder tree when it cannot be deleted
 * directly.
 */
public class DeleteFileTask extends AsyncTask<Void, Void, Boolean> {
    public final Context context;
    public final File file;
    public final DeleteFileListener listener;
    public boolean permissionRequired;

    public DeleteFileTask(Context context, File file, DeleteFileListener listener) {
        this.context = context;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
        listener.onStart();
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        boolean deleted = DocUtils.deleteFile(context, file);
        // The access check runs only after a failed delete, because && stops early, so a success
        // always reports false; a failure with write access also reports false.
        permissionRequired = !deleted && !DocUtils.hasWriteAccess(context, file);
        return deleted;
    }

    @Override
    public void onPostExecute(Boolean deleted) {
        // Runs on the main thread after doInBackground has finished, so the flag set there is
        // already in place.
        listener.onFinish(deleted, permissionRequired);
    }
}
