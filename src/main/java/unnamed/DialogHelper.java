/*
 * Builds dialogs from inflated layouts and passes the user's answer to a callback supplied by the
 * caller. The delete confirmation reads the adapter's selection only when delete is tapped. Rename
 * and new-folder share one name prompt that trims its input and refuses empty names. Every alert
 * gets a transparent window before it shows, and the progress dialog is returned so the caller can
 * dismiss it.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * The folder browser's dialogs.
 */
public class DialogHelper {
    /**
     * Not cancellable, so the back key and outside taps can't close it; the caller must dismiss
     * the returned dialog when the work ends.
     */
    public static ProgressDialog showProgress(Activity activity, String message) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** Asks before the selected files are deleted. */
    public static void showDeleteConfirm(Context context, FileListAdapter adapter, Consumer<List<FileItem2>> onDelete) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        binding.titleText.setText(R.string.confirm_remove);
        binding.messageText.setText(R.string.confirm_remove_message);
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        // The selection is read when delete is tapped, not when the dialog is built.
        binding.deleteButton.setOnClickListener(v -> {
            dialog.dismiss();
            onDelete.accept(adapter.getSelectedItems(false));
        });
        show(dialog);
    }

    public static void showRename(Context context, FileItem2 entry, BiConsumer<FileItem2, String> onRename) {
        // Pre-fills the current name; the callback gets the entry back together with the new name.
        askName(context, entry.getName(), name -> onRename.accept(entry, name));
    }

    public static void showCreateFolder(Context context, Consumer<String> onCreate) {
        askName(context, "", onCreate);
    }

    /** Asks for a name; an empty one is refused with its message. */
    private static void askName(Context context, String name, Consumer<String> onName) {
        ItemRenameFilesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_rename_files, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        binding.nameInput.setText(name);
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        binding.confirmButton.setOnClickListener(v -> {
            // The input is trimmed, so "  notes " is passed on as "notes" and an entry of only
            // spaces counts as empty.
            String typed = binding.nameInput.getText().toString().trim();
            if (typed.isEmpty()) {
                binding.nameInput.setError(context.getString(R.string.valid_file_name_error));
                // The dialog stays open with the error shown, so the user can correct the name.
                return;
            }
            dialog.dismiss();
            onName.accept(typed);
        });
        show(dialog);
    }

    private static void show(AlertDialog dialog) {
        // Clears the window's default background, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
