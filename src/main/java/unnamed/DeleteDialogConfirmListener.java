/*
 * Starts deleting the file chosen in the row menu once the confirm dialog's delete button is
 * pressed, then closes that dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

public class DeleteDialogConfirmListener implements View.OnClickListener {
    public final FileMenuListener menuListener;
    public final AlertDialog dialog;

    public DeleteDialogConfirmListener(FileMenuListener menuListener, AlertDialog dialog) {
        this.menuListener = menuListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A one-slot array, so DeleteProgressListener.onStart can put the wait dialog it shows
        // into the slot shared with this listener.
        ProgressDialog[] progressDialog = new ProgressDialog[1];
        progressDialog[0] = new ProgressDialog(menuListener.adapter.context);
        DeleteFileTask deleteFileTask = new DeleteFileTask(menuListener.adapter.context, menuListener.file, new DeleteProgressListener(this, progressDialog));
        deleteFileTask.execute();
        dialog.dismiss();
    }
}
