/*
 * Handles the second share option in MenuClickListener's dialog. It closes the dialog and passes a
 * one-item DsFileModel list to PdfConverter with mode "share" and an empty string. Both callbacks
 * are empty, so nothing here reacts to the outcome.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;

public class ShareFolderListener implements View.OnClickListener {

    public final MenuClickListener menuListener;
    public final AlertDialog shareDialog;

    public ShareFolderListener(MenuClickListener shareFileListener,AlertDialog dialog){

        menuListener=shareFileListener;
        shareDialog=dialog;
    }

    @Override
    public void onClick(View v) {
        shareDialog.dismiss();
        ArrayList<DsFileModel> pdfFiles = new ArrayList<>();
        pdfFiles.add(menuListener.model);
        new PdfConverter(menuListener.adapter.context, new ShareCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {

            }
        }, pdfFiles, "share", "");
    }
}
