/*
 * Shares the folder's image files directly: it closes the choice dialog, collects every stored
 * file path of folderItem and passes them to DocumentUtils.shareFiles.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ShareFolderClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ItemMenuListener menuListener;

    public ShareFolderClickListener(ItemMenuListener menuListener, AlertDialog dialog) {
        this.menuListener = menuListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        List<String> shareList = new ArrayList<>();
        // getFiles is called again for each size check and each element, so the repository is
        // queried twice per loop step.
        for (int i = 0; i < menuListener.adapter.fileRepository.getFiles(this.menuListener.folderItem.getId()).size(); i++) {
            shareList.add(menuListener.adapter.fileRepository.getFiles(this.menuListener.folderItem.getId()).get(i).getPath());
        }
        DocumentUtils.shareFiles((Activity) menuListener.adapter.context, shareList);
    }
}
