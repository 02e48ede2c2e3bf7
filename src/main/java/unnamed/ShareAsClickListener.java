/*
 * Shares a folder as a PDF: it closes the choice dialog, loads the files of listItem's id and
 * starts PdfConverter in "share" mode with folderItem's name and a ShareTaskCallback.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;

public class ShareAsClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ItemMenuListener menuListener;

    public ShareAsClickListener(ItemMenuListener menuListener, AlertDialog dialog) {
        this.menuListener = menuListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ArrayList<DsFileModel> mAllList = this.menuListener.adapter.fileRepository.getFiles(this.menuListener.listItem.getId());
        new PdfConverter(menuListener.adapter.context, new ShareTaskCallback(this), mAllList, "share", this.menuListener.folderItem.getName());
    }
}
