/*
 * Reacts to the deletion task's start and finish. On start it shows a wait dialog that outside
 * touches do not close. On success it drops the deleted file from the shared FileCache list and
 * from the adapter's rows, updates the empty-state view and toasts the outcome. The wait dialog
 * sits in the one-slot array shared with DeleteDialogConfirmListener, and all UI work goes through
 * confirmListener.menuListener.adapter.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

public class DeleteProgressListener implements DeleteFileListener {
    public final DeleteDialogConfirmListener confirmListener;
    public final ProgressDialog[] dialogs;

    public DeleteProgressListener(DeleteDialogConfirmListener confirmListener, ProgressDialog[] dialogs) {
        this.confirmListener = confirmListener;
        this.dialogs = dialogs;
    }

    @Override
    public void onStart() {
        // Closes the confirm dialog again, then replaces the placeholder in the shared slot with a
        // shown wait dialog.
        confirmListener.dialog.dismiss();
        dialogs[0] = new ProgressDialog(confirmListener.menuListener.adapter.context);
        dialogs[0].setMessage(confirmListener.menuListener.adapter.context.getResources().getString(R.string.please_wait));
        dialogs[0].setCanceledOnTouchOutside(false);
        dialogs[0].show();
    }

    @Override
    public void onFinish(Boolean result, Boolean isPermissionRequired) {
        if (dialogs[0].isShowing()) {
            dialogs[0].dismiss();
        }
        // The permission prompt does not depend on result, so it can appear alongside either
        // toast.
        if (isPermissionRequired) {
            DocUtils.showPermissionDialog(confirmListener.menuListener.adapter.context);
        }
        if (result) {
            // Only the first cache entry with the same path is examined, and it is removed only if
            // the file is really gone from disk.
            for (int i = 0; i < FileCache.files.size(); i++) {
                FileItem fileItem = FileCache.files.get(i);
                if (confirmListener.menuListener.item.getPath().equals(fileItem.getPath())) {
                    if (!confirmListener.menuListener.file.exists()) {
                        FileCache.files.remove(i);
                    }
                    break;
                }
            }
            for (int i = 0; i < confirmListener.menuListener.adapter.items.size(); i++) {
                FileItem fileItem = (FileItem) confirmListener.menuListener.adapter.items.get(i);
                if (confirmListener.menuListener.item.getPath().equals(fileItem.getPath())) {
                    if (!confirmListener.menuListener.file.exists()) {
                        // Re-checks the bound before removing, then redraws the whole list, since
                        // every later row shifts up one position.
                        if (confirmListener.menuListener.adapter.items.size() > i) {
                            confirmListener.menuListener.adapter.items.remove(i);
                            confirmListener.menuListener.adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                }
            }
            Toast.makeText(confirmListener.menuListener.adapter.context, confirmListener.menuListener.adapter.context.getResources().getString(R.string.delete_sucess_message), Toast.LENGTH_SHORT).show();
            // After removal, zero remaining rows shows the empty view and any other count hides
            // it.
            if (confirmListener.menuListener.adapter.items.size() == 0) {
                confirmListener.menuListener.adapter.emptyView.setVisibility(View.VISIBLE);
            } else {
                confirmListener.menuListener.adapter.emptyView.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(confirmListener.menuListener.adapter.context, confirmListener.menuListener.adapter.context.getResources().getString(R.string.error_delete_message), Toast.LENGTH_SHORT).show();
        }
    }
}
