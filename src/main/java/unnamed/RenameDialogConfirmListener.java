/*
 * Handles the rename dialog's confirm button. An empty name shows an error in the field, and any
 * other name closes the dialog and starts a rename task for the menu's file, with
 * RenameProgressListener reporting back.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

public class RenameDialogConfirmListener implements View.OnClickListener {
    public final FileMenuListener menuListener;
    public final AlertDialog dialog;
    public final EditText nameInput;

    public RenameDialogConfirmListener(FileMenuListener menuListener, AlertDialog dialog, EditText nameInput) {
        this.menuListener = menuListener;
        this.dialog = dialog;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(View v) {

        // An empty name starts no task, and the dialog stays open to show the error.
        if (nameInput.getText().toString().length() == 0) {
            nameInput.setError(menuListener.adapter.context.getResources().getString(R.string.valid_file_name_error));
        } else {
            dialog.dismiss();
            // One-slot holder that RenameProgressListener.onStart fills with the wait dialog it
            // shows.
            ProgressDialog[] progressDialog = new ProgressDialog[1];
            progressDialog[0] = new ProgressDialog(menuListener.adapter.context);
            RenameFileTask renameFileTask = new RenameFileTask(menuListener.adapter.context, menuListener.file, nameInput.getText().toString(), new RenameProgressListener(this, progressDialog));
            renameFileTask.execute();
            // Runs right after execute returns, whatever the task's outcome;
            // RenameProgressListener updates the renamed row itself.
            menuListener.adapter.notifyDataSetChanged();
        }
    }
}
