/*
 * Handles the delete button of the confirm dialog that MenuClickListener shows: it closes the
 * dialog, deletes the item through the adapter's DocumentScannerDatabase by file id, folder id and
 * path, then removes that row and refreshes the list.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public class DeleteConfirmListener implements View.OnClickListener {

    public final MenuClickListener menuListener;
   public final AlertDialog mDialog;

    public DeleteConfirmListener(MenuClickListener clickListener,AlertDialog dialog){

        menuListener=clickListener;
        mDialog=dialog;
    }
    @Override
    public void onClick(View v) {
        mDialog.dismiss();
        menuListener.adapter.fileHelper.deleteFile(menuListener.model.getFileId(),menuListener.model.getFolderId(),menuListener.model.getPath());
        menuListener.adapter.items.remove(menuListener.position);
        menuListener.adapter.notifyDataSetChanged();
    }
}
