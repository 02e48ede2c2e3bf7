/*
 * Handles the confirm button of the overwrite warning: it closes the warning and starts the same
 * MergePdfTask that MergeClickListener starts when no file exists. Every argument comes from that
 * listener's fields and the activity's accessors, so both paths merge identically.
 */
package com.obtenor.office.reader.pdfoption;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import unnamed.MergePdfTask;

public class ProceedClickListener implements View.OnClickListener{
    public final AlertDialog dialog;
    public final MergeClickListener outer;

    public ProceedClickListener(MergeClickListener mergeClickListener, AlertDialog alert) {
        this.outer = mergeClickListener;
        this.dialog = alert;
    }

    @Override
    public void onClick(View v) {
        // Only the warning is dismissed here; the input dialog held in outer.dialog was already
        // cancelled.
        dialog.dismiss();
        new MergePdfTask(outer.activity, outer.fileNameText.getText().toString(),
                MergePDFActivity.getOutputDir(outer.activity),
                MergePDFActivity.isPasswordProtected(outer.activity),
                MergePDFActivity.getPassword(outer.activity), outer.activity,
                "abc",outer.dialog, outer.activity.doneMenuItem,
                MergePDFActivity.isAscending(outer.activity),outer.activity.emptyLayout)
                .execute(outer.selectedPaths);

    }
}
