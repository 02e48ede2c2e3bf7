/*
 * Handles the unlock tap of the dialog from showPasswordDialogIfEncrypted. It rejects blank
 * fields, an output name already used in the app folder, and a password the PDF refuses; each case
 * shows a warning and leaves the dialog open. Once all checks pass, it shows the progress dialog
 * and, after 200 ms, runs UnlockRunnable. That runnable stores the password in the shared array
 * and tries decryptAndSave, then encryptAndSaveWithPassword, writing to the app folder.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.io.File;

/**
 * Click listener for the unlock button in the PDF password dialog
 */
public class UnlockClickListener implements View.OnClickListener {

    public final PdfPasswordManager manager;
    public final Callback callback;
    public final String path;
    /**
     * Array shared with the manager; only slot 0 is used, and UnlockRunnable writes it.
     */
    public final String[] passwords;
    public final EditText passwordField;
    public final EditText fileNameField;
    
    public UnlockClickListener(PdfPasswordManager manager, EditText passwordField, EditText fileNameField, 
                              String path, String[] passwords, Callback callback) {
        this.manager = manager;
        this.passwordField = passwordField;
        this.fileNameField = fileNameField;
        this.path = path;
        this.passwords = passwords;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Validate input
        if (passwordField.getText().toString().trim().length() <= 0 ||
            fileNameField.getText().toString().trim().length() <= 0) {
            DocUtils.showWarningDialog(getActivity(), 
                getActivity().getString(R.string.enter_new_file_name_and_password));
            return;
        }

        // Check if file already exists
        String newPath = Environment.getExternalStorageDirectory() + DocUtils.appFolderName + "/" + 
                        fileNameField.getText().toString() + ".pdf";
        if (new File(newPath).exists()) {
            DocUtils.showWarningDialog(getActivity(), 
                getActivity().getString(R.string.file_name_already));
            return;
        }

        // Validate password
        if (!manager.isPasswordValid(path, passwordField.getText().toString())) {
            DocUtils.showWarningDialog(getActivity(), 
                getActivity().getString(R.string.enter_a_valid_pdf_password));
            return;
        }

        // Show progress and process file
        manager.progressDialog.show();
        // The handler uses this thread's looper, so UnlockRunnable runs on the UI thread after the
        // progress dialog has had time to appear.
        new Handler().postDelayed(new UnlockRunnable(this), 200);
    }

    private Activity getActivity() {
        return manager.activity;
    }
}
