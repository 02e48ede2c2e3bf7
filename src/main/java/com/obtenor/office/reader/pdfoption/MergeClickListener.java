/*
 * Validates the merge dialog's password and file name, then starts a MergePdfTask over the paths
 * captured when the dialog opened. If a PDF with that name already exists, it asks for
 * confirmation first. Settings are written into the activity through its static accessors and read
 * back from there when the task is built. That way the immediate path here and the confirmed path
 * in ProceedClickListener pass the same values.
 */
package com.obtenor.office.reader.pdfoption;

import android.os.Environment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.io.File;

import unnamed.DialogWarningBinding;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import unnamed.DocUtils;
import unnamed.MergePdfTask;

public class MergeClickListener implements  View.OnClickListener{
    public final MergePDFActivity activity;
    public final CheckBox passwordBox;
    public final EditText passwordText;
    public final EditText fileNameText;
    public final AlertDialog dialog;
    /**
     * Snapshot of the activity's list taken when the dialog was shown; files added, removed or
     * reordered afterwards are not part of this merge.
     */
    public final String[] selectedPaths;

    public MergeClickListener(MergePDFActivity mergePDFActivity, CheckBox checkBox, EditText passwordText, EditText fileName, AlertDialog dialog, String[] paths){
        this.activity = mergePDFActivity;
        this.passwordBox = checkBox;
        this.passwordText = passwordText;
        this.fileNameText = fileName;
        this.dialog = dialog;
        this.selectedPaths = paths;
    }

    @Override
    public void onClick(View v) {
        // The flag is written before any validation, so it is updated even when a warning follows;
        // a checked box with blank text leaves it false.
        if (passwordBox.isChecked() && !passwordText.getText().toString().equals("")) {
            MergePDFActivity.setPasswordProtected(activity,true);
            MergePDFActivity.setPassword(activity,passwordText.getText().toString());
        }
        else {
            MergePDFActivity.setPasswordProtected(activity,false);
        }
        // Checked with no password text stops here with a warning and leaves the input dialog open
        // so the user can correct it.
        if (passwordBox.isChecked() && passwordText.getText().length() == 0) {
            DocUtils.showWarningDialog(activity, activity.getString(R.string.please_enter_password));
        }
        else {
            // EditText length counts the characters of its text, so only an empty name stops here;
            // a name made of spaces passes.
            if (fileNameText.length() == 0) {
                DocUtils.showWarningDialog(activity,activity.getString(R.string.enter_pdf_file_name));
            }
            else
            {
                // The input dialog is cancelled before the existence check, so the overwrite
                // warning appears on its own rather than on top of it.
                dialog.cancel();
                // Same folder as getOutputDir, which is this prefix with a trailing slash; a name
                // of "report" is checked as that folder plus "/report.pdf".
                File file = new File(Environment.getExternalStorageDirectory() + DocUtils.appFolderName + "/" +
                        fileNameText.getText().toString() + ".pdf");
                if (!file.exists()) {
                    new MergePdfTask(activity,fileNameText.getText().toString(),
                            MergePDFActivity.getOutputDir(activity),
                            MergePDFActivity.isPasswordProtected(activity),
                            MergePDFActivity.getPassword(activity),
                            activity,"abc",dialog,activity.doneMenuItem, MergePDFActivity.isAscending(activity),activity.emptyLayout)
                            .execute(selectedPaths);
                }
                else
                {

                    AlertDialog.Builder warningDialog = new AlertDialog.Builder(activity);

                    DialogWarningBinding warningDialogView = DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.dialog_warning, null, false);

                    warningDialog.setView(warningDialogView.getRoot());




                    TextView title = warningDialogView.titleText;
                    TextView message = warningDialogView.messageText;
                    title.setText(activity.getString(R.string.dialog_Warning));
                    message.setText(activity.getString(R.string.merge_file_already_exits_message));

                    RelativeLayout okay = warningDialogView.okButton;
                    RelativeLayout cancel = warningDialogView.cancelButton;

                    cancel.setVisibility(View.VISIBLE);


                    final AlertDialog alert = warningDialog.create();

                    // Confirming runs the same task through ProceedClickListener, which reads this
                    // listener's fields; cancel only closes the warning, so nothing is merged.
                    okay.setOnClickListener(new ProceedClickListener(this,alert));

                    cancel.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });

                    alert.setCanceledOnTouchOutside(true);
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alert.show();

                }
            }
        }
    }


}
