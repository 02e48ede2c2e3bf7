/*
 * Handles the row popup that DocumentAdapter.showItemMenu builds for one item and its position.
 * Save as PDF hands a one-item list to PdfConverter with empty callbacks, and save to gallery goes
 * through the adapter's saveImage. Share and delete each open a dialog with a transparent window
 * background; its buttons are wired to ShareFileListener, ShareFolderListener or
 * DeleteConfirmListener, which read adapter, model and position back from this object. The rename
 * branch does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.ArrayList;

public class MenuClickListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * These three fields are read directly by the dialog listeners built below.
     */
    public final DocumentAdapter adapter;
    public final DsFileModel model;
    public final int position;

    public MenuClickListener(DocumentAdapter adapter, DsFileModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.item_save_as_pdf) {
            ArrayList<DsFileModel> pdfFiles = new ArrayList<>();
            pdfFiles.add(model);
            // Built with mode "save" and an empty string; both callbacks are empty, so nothing
            // here reacts when the converter finishes or fails.
            new PdfConverter(adapter.context, new ShareCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure() {

                }
            }, pdfFiles, "save", "");

        } else if (item.getItemId() == R.id.item_save_to_gallery) {

            // saveDirectory becomes the target folder name and the model's path the copy source.
            adapter.saveImage(adapter.saveDirectory, model.getPath(), model.getName(), adapter.context);

        } else if (item.getItemId() == R.id.item_share) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            final DialogDsShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(adapter.context), R.layout.dialog_ds_share, null, false);
            builder.setView(binding.getRoot());
            LinearLayout shareFileLayout = binding.linShareImage;
            LinearLayout shareFolderLayout = binding.linSharePdf;

            final AlertDialog shareDialog = builder.create();
            // linShareImage shares the item's file path, and linSharePdf passes the item to
            // PdfConverter in "share" mode; each listener dismisses the dialog first.
            shareFileLayout.setOnClickListener(new ShareFileListener(this, shareDialog));
            shareFolderLayout.setOnClickListener(new ShareFolderListener(this, shareDialog));
            shareDialog.setCanceledOnTouchOutside(true);
            // getWindow is called after create(); the transparent background leaves only the
            // inflated layout visible.
            Window window = shareDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            shareDialog.show();

        } else if (item.getItemId() == R.id.item_rename) {

        } else if (item.getItemId() == R.id.item_delete) {
            // Only the delete button's DeleteConfirmListener removes the item; cancel or a touch
            // outside just closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            final DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(adapter.context), R.layout.dialog_delete, null, false);
            builder.setView(binding.getRoot());
            final RelativeLayout deleteLayout = binding.deleteButton;
            RelativeLayout cancelLayout = binding.cancelButton;
            TextView textView = binding.titleText;
            TextView message = binding.messageText;
            textView.setText(adapter.context.getString(R.string.confirm_remove));
            message.setText(adapter.context.getString(R.string.confirm_remove_message));

            final AlertDialog mDialog = builder.create();
            deleteLayout.setOnClickListener(new DeleteConfirmListener(this, mDialog));
            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            mDialog.setCanceledOnTouchOutside(true);
            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialog.show();
        }
        // Returns true for every item, including rename and unknown ids, so each click counts as
        // handled.
        return true;
    }
}
