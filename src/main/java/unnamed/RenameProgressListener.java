/*
 * Reacts to the rename task. It shows a wait dialog on start. On finish it rescans the new file,
 * rewrites the matching FileCache entry and adapter row with the new name and path, and toasts the
 * outcome.
 */
package unnamed;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.io.File;

public class RenameProgressListener implements RenameFileListener {
    public final RenameDialogConfirmListener confirmListener;
    public final ProgressDialog[] dialogs;

    public RenameProgressListener(RenameDialogConfirmListener confirmListener, ProgressDialog[] dialogs) {
        this.confirmListener = confirmListener;
        this.dialogs = dialogs;
    }

    @Override
    public void onStart() {
        // Closes the rename dialog again and replaces the placeholder in the shared slot with a
        // shown wait dialog that outside touches do not close.
        confirmListener.dialog.dismiss();
        dialogs[0] = new ProgressDialog(confirmListener.menuListener.adapter.context);
        dialogs[0].setMessage(confirmListener.menuListener.adapter.context.getResources().getString(R.string.please_wait));
        dialogs[0].setCanceledOnTouchOutside(false);
        dialogs[0].show();
    }

    @Override
    public void onFinish(Boolean result, Boolean isPermissionRequired, String newfileName) {
        if (isPermissionRequired) {
            DocUtils.showPermissionDialog(confirmListener.menuListener.adapter.context);
        }
        if (result) {
            File oldfile = new File(confirmListener.menuListener.file.getPath());
            // tempfil is the old path rebuilt from parent and name; newfile puts the new name in
            // the same folder, e.g. "/docs/a.pdf" renamed to "b.pdf" gives "/docs/b.pdf".
            File tempfil = new File(oldfile.getParent(), confirmListener.menuListener.file.getName());
            File newfile = new File(oldfile.getParent(), newfileName);
            // MediaScannerConnection indexes the new path so media queries can find it.
            MediaScannerConnection.scanFile(confirmListener.menuListener.adapter.context, new String[]{newfile.toString()}, null, null);
            for (int i = 0; i < FileCache.files.size(); i++) {
                FileItem fileItem = FileCache.files.get(i);
                // Only a cache entry with the old path updates the row; without one the adapter
                // still shows the old name.
                if (fileItem.getPath().equals(tempfil.getPath())) {
                    fileItem.setName(newfileName);
                    fileItem.setTitle(newfileName);
                    fileItem.setPath(newfile.toString());
                    FileCache.files.set(i, fileItem);
                    // The row is replaced at the menu's stored position, not looked up by path.
                    confirmListener.menuListener.adapter.items.set(confirmListener.menuListener.position, fileItem);
                    confirmListener.menuListener.adapter.notifyItemChanged(confirmListener.menuListener.position);
                    break;
                }
            }
            Toast.makeText(confirmListener.menuListener.adapter.context, confirmListener.menuListener.adapter.context.getResources().getString(R.string.file_rename), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(confirmListener.menuListener.adapter.context, confirmListener.menuListener.adapter.context.getResources().getString(R.string.error_to_rename_file), Toast.LENGTH_SHORT).show();
        }
        // The wait dialog is closed last, after the toasts, and only if it is still showing.
        if (dialogs[0].isShowing()) {
            dialogs[0].dismiss();
        }
    }
}
