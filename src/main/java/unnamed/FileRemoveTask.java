/*
 * Checks the picked file off the main thread, then on the main thread either shows a toast or
 * returns the path to the calling activity and finishes it. context must be an Activity, since
 * onPostExecute casts it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Returns the PDF picked for compressing to the tool that asked for it (result 10, "file_path").
 * A PDF that needs a password is refused.
 */
public class FileRemoveTask extends AsyncTask<Void, Void, Boolean> {
    public final Context context;
    public final FileItem item;
    /**
     * When true, a protected file is returned like any other; it is public so it can be set before
     * execute.
     */
    public boolean acceptsProtected = false;

    public FileRemoveTask(Context context, FileItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        try {
            // The file counts as unprotected only if building a DocumentPasswordChecker for its
            // path throws nothing; any exception, whatever its cause, is read as protected.
            new DocumentPasswordChecker(item.getPath());
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public void onPostExecute(Boolean isProtected) {
        if (isProtected && !acceptsProtected) {
            Toast.makeText(context, context.getString(R.string.password_protect_not_allowed), Toast.LENGTH_SHORT).show();
            // The activity stays open so another file can be picked.
            return;
        }
        Intent result = new Intent();
        result.putExtra(FileTypeConstants.KEY_FILE_PATH, item.getPath());
        ((Activity) context).setResult(10, result);
        ((Activity) context).finish();
    }
}
