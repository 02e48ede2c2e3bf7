/*
 * Tries to rename a file off the main thread and tells the listener before and after. The
 * background step sets permissionRequired, which onPostExecute then reads on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

/**
 * Renames a file off the main thread, through the granted folder tree when it cannot be renamed
 * directly.
 */
public class RenameFileTask extends AsyncTask<Void, Void, Boolean> {
    public final Context context;
    public final File file;
    public final String newName;
    public final RenameFileListener listener;
    public boolean permissionRequired;

    public RenameFileTask(Context context, File file, String newName, RenameFileListener listener) {
        this.context = context;
        this.file = file;
        this.newName = newName;
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
        listener.onStart();
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // The plain File.renameTo within the same parent runs first. DocUtils.renameFile is tried
        // only when that fails, because || short-circuits.
        boolean renamed = file.renameTo(new File(file.getParentFile(), newName)) || DocUtils.renameFile(context, file, newName);
        // True only when both attempts failed and the file has no write access. A successful
        // rename always leaves it false.
        permissionRequired = !renamed && !DocUtils.hasWriteAccess(context, file);
        return renamed;
    }

    @Override
    public void onPostExecute(Boolean renamed) {
        listener.onFinish(renamed, permissionRequired, newName);
    }
}
