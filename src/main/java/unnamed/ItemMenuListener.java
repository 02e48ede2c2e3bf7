/*
 * Handles the per-folder popup menu. Save and share actions load the folder's files from the
 * adapter's repository and hand them to PdfConverter, the adapter's gallery copy or the share
 * dialog. Rename and delete open custom dialogs whose confirm buttons get listeners that keep a
 * reference back to this object. Those listeners read adapter, folderItem, listItem, file and
 * position from here, so these fields carry the state of one menu opening.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.io.File;
import java.util.ArrayList;

public class ItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The folder the menu acts on for rename, delete, save and image sharing.
     */
    public final FolderItem folderItem;
    /**
     * The adapter row at the time the menu opened; the PDF share reads its id.
     */
    public final FolderItem listItem;
    public final File file;
    /**
     * Row index captured when the menu opened, used later to remove or refresh that row.
     */
    public final int position;
    public final FolderListAdapter adapter;

    public ItemMenuListener(FolderListAdapter adapter, FolderItem listItem, FolderItem item, File file, int position) {
        this.adapter = adapter;
        this.listItem = listItem;
        this.folderItem = item;
        this.file = file;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.item_save_as_pdf) {
            // Builds the PDF in "save" mode from every file of this folder, named after the
            // folder. Both callbacks do nothing, so no result is shown from here.
            ArrayList<DsFileModel> mAllList = adapter.fileRepository.getFiles(folderItem.getId());
            new PdfConverter(adapter.context, new ShareCallback() {
                @Override
                public void onFailure() {

                }

                @Override
                public void onSuccess() {

                }
            }, mAllList, "save", folderItem.getName());
        } else if (item.getItemId() == R.id.item_save_to_gallery) {
            ArrayList<DsFileModel> mAllList = adapter.fileRepository.getFiles(folderItem.getId());
            adapter.saveImagesToGallery(folderItem.getName(), mAllList, adapter.context);
        } else if (item.getItemId() == R.id.item_share) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            LayoutInflater inflater = LayoutInflater.from(adapter.context);
            // The share dialog offers two choices: the image option shares the raw files and the
            // PDF option converts them first.
            DialogDsShareBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ds_share, null, false);
            builder.setView(binding.getRoot());
            LinearLayout mShareImage = binding.linShareImage;
            LinearLayout mSharePdf = binding.linSharePdf;
            AlertDialog dialog = builder.create();
            mShareImage.setOnClickListener(new ShareFolderClickListener(this, dialog));
            mSharePdf.setOnClickListener(new ShareAsClickListener(this, dialog));
            dialog.setCanceledOnTouchOutside(true);
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else if (item.getItemId() == R.id.item_rename) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context);
            LayoutInflater inflater = LayoutInflater.from(adapter.context);
            ItemRenameFilesBinding itemRenameFilesBinding = DataBindingUtil.inflate(inflater, R.layout.item_rename_files, null, false);
            dialog.setView(itemRenameFilesBinding.getRoot());
            EditText edtFileName = itemRenameFilesBinding.nameInput;
            edtFileName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // Prefills with the last path segment of the folder name, not the name as stored.
            edtFileName.setText(file.getName());
            RelativeLayout mCancel = itemRenameFilesBinding.cancelButton;
            RelativeLayout mDismiss = itemRenameFilesBinding.confirmButton;
            AlertDialog alertDialog = dialog.create();
            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            // Confirming is validated in RenameClickListener, which dismisses the dialog only for
            // a non-empty name.
            mDismiss.setOnClickListener(new RenameClickListener(this, edtFileName, alertDialog));
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        } else if (item.getItemId() == R.id.item_delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            LayoutInflater inflater = LayoutInflater.from(adapter.context);
            DialogDeleteBinding dialogDeleteBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
            builder.setView(dialogDeleteBinding.getRoot());
            RelativeLayout mYes = dialogDeleteBinding.deleteButton;
            RelativeLayout mNo = dialogDeleteBinding.cancelButton;
            TextView txtTitle = dialogDeleteBinding.titleText;
            TextView content = dialogDeleteBinding.messageText;
            // The delete dialog layout is reused with confirm-remove texts; only the yes button
            // deletes, through DeleteClickListener.
            txtTitle.setText(adapter.context.getString(R.string.confirm_remove));
            content.setText(adapter.context.getString(R.string.confirm_remove_message));
            AlertDialog dialog = builder.create();
            mYes.setOnClickListener(new DeleteClickListener(this, dialog));
            mNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
        // Always reports the click as handled, including for ids not matched above.
        return true;
    }
}
