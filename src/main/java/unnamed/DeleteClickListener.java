/*
 * Confirms deletion of one folder from the popup menu: it closes the dialog, deletes the folder in
 * the repository, drops the row at the stored position and switches between the empty view and the
 * list depending on whether any rows remain.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ItemMenuListener menuListener;

    public DeleteClickListener(ItemMenuListener menuListener, AlertDialog dialog) {
        this.menuListener = menuListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        this.menuListener.adapter.fileRepository.deleteFolder(this.menuListener.folderItem.getId());
        // Removes by the position captured when the popup menu was built, so that position must
        // still index the same folder.
        this.menuListener.adapter.items.remove(this.menuListener.position);
        this.menuListener.adapter.notifyDataSetChanged();
        // Deleting the last folder leaves size 0, which shows the empty placeholder and hides the
        // list.
        if (menuListener.adapter.items.size() == 0) {
            menuListener.adapter.emptyView.setVisibility(View.VISIBLE);
            menuListener.adapter.contentView.setVisibility(View.GONE);
        } else {
            menuListener.adapter.emptyView.setVisibility(View.GONE);
            menuListener.adapter.contentView.setVisibility(View.VISIBLE);
        }
    }
}
