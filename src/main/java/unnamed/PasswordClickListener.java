/*
 * Handles the confirm tap of the set-password dialog. It checks both fields and refuses an output
 * name that is already taken. It then shows the manager's progress dialog and, after 200 ms, runs
 * SaveRunnable, which reads the same fields and encrypts the file.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.io.File;

public class PasswordClickListener implements View.OnClickListener {

    public final PdfPasswordManager manager;
    public final Callback callback;
    public final String path;
    public final EditText passwordField;
    public final EditText fileNameField;

    public PasswordClickListener(PdfPasswordManager manager, EditText passwordField, EditText fileNameField, String path, Callback callback) {
        this.manager = manager;
        this.passwordField = passwordField;
        this.fileNameField = fileNameField;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Both fields must hold more than whitespace; on failure only a warning appears and the
        // dialog stays open.
        if (passwordField.getText().toString().trim().length() <= 0 ||
                fileNameField.getText().toString().trim().length() <= 0){
            DocUtils.showWarningDialog(getActivity(), getActivity().getString(R.string.enter_file_name_and_password));
            return;
        }
        // Built exactly as encryptAndSave builds its output, untrimmed name included, so this
        // check covers the file that will be written; name "a" gives external storage +
        // appFolderName + "/a.pdf".
        String newPath = Environment.getExternalStorageDirectory() + DocUtils.appFolderName + "/" + fileNameField.getText().toString() + ".pdf";
        if (new File(newPath).exists()) {
            DocUtils.showWarningDialog(getActivity(), getActivity().getString(R.string.file_name_already));
        } else {
            manager.progressDialog.show();
            // new Handler() binds to this thread's looper, so the save runs on the UI thread; the
            // 200 ms gap lets the progress dialog appear first.
            new Handler().postDelayed(new SaveRunnable(this), 200);
        }
    }

    private Activity getActivity() {
        return this.manager.activity;
    }

}
