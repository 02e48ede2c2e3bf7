/*
 * Carries out the choice made in a row's popup menu for one file. Delete and rename open custom
 * dialogs whose confirm buttons hand off to their own listener classes. Share sends the file
 * through a FileProvider URI, file info shows name, path, date and size, and create-shortcut asks
 * the launcher to pin a shortcut that reopens the file. It keeps the adapter so those later
 * listeners can reach its context, items and emptyView, and keeps the position and item so results
 * can be written back to the right row.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.shortcut.OpenShortcutActivity;

import java.io.File;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class FileMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The file as it was when the menu opened; delete and rename act on this path.
     */
    public final File file;
    public final FileItem item;
    /**
     * Row index when the menu opened; RenameProgressListener replaces the row at this index.
     */
    public final int position;
    /**
     * Compared as "." + extension, so rename can drop the suffix from the name it shows for
     * editing.
     */
    public final String extension;
    public final FileListAdapter2 adapter;

    public FileMenuListener(FileListAdapter2 adapter, File file, FileItem item, int position, String extension) {
        this.adapter = adapter;
        this.file = file;
        this.item = item;
        this.position = position;
        this.extension = extension;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.item_delete) {
            // The platform AlertDialog here matches the type that DeleteDialogConfirmListener
            // stores and dismisses.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(adapter.context);
            DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(adapter.context), R.layout.dialog_delete, null, false);
            dialogBuilder.setView(binding.getRoot());

            // The delete layout supplies both buttons; cancel or a tap outside just closes the
            // dialog.
            RelativeLayout deleteButton = binding.deleteButton;
            RelativeLayout cancelButton = binding.cancelButton;

            // The dialog is created before the listeners are set so both buttons can capture it.
            AlertDialog dialog = dialogBuilder.create();
            deleteButton.setOnClickListener(new DeleteDialogConfirmListener(this, dialog));
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            // A transparent window background lets the inflated layout's own shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

        } else if (menuItem.getItemId() == R.id.item_rename) {
            // The AppCompat dialog type matches what RenameDialogConfirmListener stores.
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(adapter.context);
            ItemRenameFilesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(adapter.context), R.layout.item_rename_files, null, false);
            dialogBuilder.setView(binding.getRoot());

            EditText nameInputEditText = binding.nameInput;
            nameInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

            // Only the ".ext" suffix is removed: "a.pdf.pdf" with extension "pdf" becomes "a.pdf".
            String fileNameWithoutExtension = file.getName().endsWith("." + extension)
                    ? file.getName().substring(0, file.getName().length() - extension.length() - 1) : file.getName();
            nameInputEditText.setText(fileNameWithoutExtension);

            AppLaunchCounter.getLanguage(adapter.context).equals("ar");
            RelativeLayout cancelButton = binding.cancelButton;
            RelativeLayout confirmButton = binding.confirmButton;

            androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The confirm listener reads the EditText at click time, so the name the user typed,
            // not the prefilled one, is passed on.
            confirmButton.setOnClickListener(new RenameDialogConfirmListener(this, dialog, nameInputEditText));
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

        } else if (menuItem.getItemId() == R.id.item_share) {
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app; getUriForFile throws IllegalArgumentException for a path
            // outside its configured roots.
            Uri uri = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", new File(file.getPath()));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // A wildcard type lets any receiving app offer itself in the chooser.
            intent.setType("*/*");
            adapter.context.startActivity(Intent.createChooser(intent, ""));
        } else if (menuItem.getItemId() == R.id.item_file_info) {
            DocUtils.getFileExtension(item.getName());
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(adapter.context);
            ItemFileDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(adapter.context), R.layout.item_file_details, null, false);
            dialogBuilder.setView(binding.getRoot());

            TextView name = binding.nameText;
            TextView filepath = binding.pathText;
            TextView dateLastModified = binding.dateText;
            TextView bytes = binding.sizeText;

            name.setText(item.getName());
            // Only the displayed text replaces the "/storage/emulated/0/" prefix; the stored path
            // is untouched.
            filepath.setText(item.getPath().replace("/storage/emulated/0/", "Internal Storage/"));
            TextView okButton = binding.okButton;


            long milliSecond = item.getTimestamp();
            TimeZone timeZoneDefault = TimeZone.getDefault();
            int offset = timeZoneDefault.getOffset(GregorianCalendar.getInstance(timeZoneDefault).getTimeInMillis());
            new Date(milliSecond - (long) offset);
            // The date shown comes from the file's lastModified on disk, not from
            // item.getTimestamp.
            dateLastModified.setText(DocUtils.formatDate("" + new Date(file.lastModified()).toString()));
            bytes.setText(DocUtils.formatFileSize(item.getSize()));

            AppLaunchCounter.getLanguage(adapter.context).equals("ar");


            androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else if (menuItem.getItemId() == R.id.item_create_shortcut) {


            // The shortcut opens OpenShortcutActivity with the file path; pinned shortcut intents
            // must carry an action, hence ACTION_MAIN.
            Intent intentShortcut = new Intent(adapter.context, OpenShortcutActivity.class);
            intentShortcut.putExtra("duplicate", false);
            intentShortcut.putExtra("file_path", item.getPath());
            intentShortcut.setAction(Intent.ACTION_MAIN);
            // NEW_TASK and CLEAR_TOP make a launch from the shortcut start a new task or clear
            // activities above an existing instance.
            intentShortcut.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentShortcut.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


            // Uses the same lower-cased suffix order as openFile, here to choose the shortcut
            // icon; unknown types fall back to ic_launcher.
            String path = item.getPath().toLowerCase();
            String filename = item.getPath().substring(item.getPath().lastIndexOf("/") + 1);
            int appIcon;
            if (path.endsWith("." + FileTypeConstants.EXT_CSV)) {
                appIcon = R.mipmap.csv;
            } else if (path.endsWith("." + FileTypeConstants.EXT_ZIP)) {
                appIcon = R.mipmap.zip;
            } else if (path.endsWith("." + FileTypeConstants.EXT_RAR)) {
                appIcon = R.mipmap.rar;
            } else if (path.endsWith("." + FileTypeConstants.EXT_DOC) || (path.endsWith("." + FileTypeConstants.EXT_DOCX)) || path.endsWith("." + FileTypeConstants.EXT_DOT) || path.endsWith("." + FileTypeConstants.EXT_DOTX) || path.endsWith("." + FileTypeConstants.EXT_DOTM)) {
                appIcon = R.mipmap.doc;
            } else if (path.endsWith("." + FileTypeConstants.EXT_PDF)) {
                appIcon = R.mipmap.pdf;
            } else if (path.endsWith("." + FileTypeConstants.EXT_PPT) || path.endsWith("." + FileTypeConstants.EXT_PPTX) || path.endsWith("." + FileTypeConstants.EXT_POT) || path.endsWith("." + FileTypeConstants.EXT_PPTM) || path.endsWith("." + FileTypeConstants.EXT_POTX) || path.endsWith("." + FileTypeConstants.EXT_POTM)) {
                appIcon = R.mipmap.ppt;
            } else if (path.endsWith("." + FileTypeConstants.EXT_TXT)) {
                appIcon = R.mipmap.txt;
            } else if (path.endsWith("." + FileTypeConstants.EXT_XLS) || path.endsWith("." + FileTypeConstants.EXT_XLSX) || path.endsWith("." + FileTypeConstants.EXT_XLT) || path.endsWith("." + FileTypeConstants.EXT_XLTX) || path.endsWith("." + FileTypeConstants.EXT_XLTM) || path.endsWith("." + FileTypeConstants.EXT_XLSM)) {
                appIcon = R.mipmap.xls;
            } else if (path.endsWith("." + FileTypeConstants.EXT_RTF)) {
                appIcon = R.mipmap.rtf;
            } else {
                appIcon = R.mipmap.ic_launcher;
            }
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(adapter.context)) {
                // The path is the shortcut id, so pinning the same file again reuses that id.
                ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(adapter.context, item.getPath().toString());
                builder.setShortLabel(FileUtils2.getFileName(item.getPath()));
                builder.setIntent(intentShortcut);
                builder.setIcon(IconCompat.createWithResource(adapter.context, appIcon));


                ShortcutInfoCompat shortcut = builder.build();
                // With a null callback, no notice comes back on whether the user accepted the pin.
                ShortcutManagerCompat.requestPinShortcut(adapter.context, shortcut, null);
            } else {
                // Launchers that cannot pin get a long toast instead.
                Toast.makeText(adapter.context, "" + adapter.context.getString(R.string.no_support_os_message), Toast.LENGTH_LONG).show();
            }


        }


        return true;
    }
}
