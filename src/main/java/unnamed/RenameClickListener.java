/*
 * Confirms a folder rename: an empty name shows a warning and keeps the dialog open; otherwise it
 * updates the FolderItem, persists the name with renameFolder and refreshes that row.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

public class RenameClickListener implements View.OnClickListener {
    public final EditText edName;
    public final AlertDialog dialog;
    public final ItemMenuListener menuListener;

    public RenameClickListener(ItemMenuListener menuListener, EditText edName, AlertDialog dialog) {
        this.menuListener = menuListener;
        this.edName = edName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only an empty string is rejected; a name of spaces passes this length check.
        if (edName.getText().toString().length() == 0) {
            // Casts the adapter's context to Activity, so the adapter must have been built with an
            // Activity context.
            DocumentUtils.showWarningDialog((Activity) menuListener.adapter.context, menuListener.adapter.context.getResources().getString(R.string.valid_file_name_error));
        } else {
            dialog.dismiss();
            this.menuListener.folderItem.setName(edName.getText().toString());
            this.menuListener.adapter.fileRepository.renameFolder(this.menuListener.folderItem.getId(), this.menuListener.folderItem.getName());
            // Refreshes only the row at the position captured when the menu opened.
            menuListener.adapter.notifyItemChanged(this.menuListener.position);
        }
    }
}
