/*
 * Drives password work on PDF files through PdfReader and PdfStamper. It shows the dialog that
 * collects a password and an output name, encrypts or unlocks a file into a new copy, tests
 * whether a file is encrypted or a password fits, and prints a file, unlocking it into the cache
 * first when needed. The click listeners and their delayed runnables call back into this object
 * and share its passwordDialog and progressDialog fields. Saves to the app folder end with a
 * success dialog, a media scan and a recent-files entry.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.material.textfield.TextInputEditText;
import com.lowagie.text.DocumentException;
import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.obtenor.office.reader.PDFViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PdfPasswordManager {

    /**
     * isEncrypted and decryptAndSave open files with this password, without the user's password;
     * it is static and mutable, so a change affects every instance.
     */
    public static String ownerPassword = "owner";
    public final Activity activity;
    /**
     * Set by each show*Dialog call and dismissed by the cancel view and by the save and unlock
     * runnables; it stays null until a dialog has been shown.
     */
    public AlertDialog passwordDialog;
    /**
     * Created once here and not cancelable by the user; the click listeners and printPdf show it,
     * and the save and unlock methods dismiss it.
     */
    public ProgressDialog progressDialog;

    public PdfPasswordManager(Activity activity) {
        this.activity = activity;
        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the saved file's folder and name, with buttons to share the file or open it in
     * PDFViewActivity.
     */
    public final void showSuccessDialog(final String path) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        DialogSuccessfullyImagePdfBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_successfully_image_pdf, null, false);

        builder.setView(dialogBinding.getRoot());
        final Button shareButton = dialogBinding.shareButton;
        final Button openButton = dialogBinding.openButton;
        final TextView locationText = dialogBinding.pathText;
        final TextView nameText = dialogBinding.nameText;

        File file = new File(path);
        // Keeps the text after the last slash; for a path with no slash, lastIndexOf gives -1, so
        // the whole path is kept.
        final String fileName = path.substring(path.lastIndexOf("/") + 1);

        // Only the displayed text changes: "/storage/emulated/0/Docs" shows as "Internal
        // Storage/Docs". A file directly in "/storage/emulated/0" keeps its raw parent, because
        // that parent has no trailing slash.
        locationText.setText(file.getParent().replace("/storage/emulated/0/", "Internal Storage/"));
        nameText.setText(file.getName());

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                shareIntent.putExtra("android.intent.extra.SUBJECT", "");
                shareIntent.setType("*/*");
                ArrayList<Uri> uris = new ArrayList<>();
                File shareFile = new File(path);
                // The content Uri uses the package name plus ".provider" as its authority;
                // getUriForFile throws if no FileProvider with that authority covers the file.
                uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", shareFile));
                shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                activity.startActivity(shareIntent);
            }
        });

        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PDFViewActivity.class);
                intent.putExtra("filename", fileName);
                intent.putExtra("filepath", path);
                intent.setAction("");
                activity.startActivity(intent);
            }
        });

        Dialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * Asks for a password and an output name for encrypting path; the unlock button's
     * PasswordClickListener runs the checks and the save, and callback runs after encryptAndSave
     * returns.
     */
    public void showPasswordDialog(Activity activity, final String path, final Callback callback) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        DialogAskPdfPasswordBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_ask_pdf_passowrd, null, false);

        builder.setView(dialogBinding.getRoot());

        final TextInputEditText passwordField = dialogBinding.passwordField;
        final TextInputEditText fileNameField = dialogBinding.fileNameField;
        final RelativeLayout cancelView = dialogBinding.cancelView;
        dialogBinding.unlockButton.setOnClickListener(new PasswordClickListener(this, passwordField, fileNameField, path, callback));
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PdfPasswordManager.this.passwordDialog.dismiss();
            }
        });

        // Stored before show so that the cancel listener and SaveRunnable, which read the field
        // later, dismiss this dialog.
        PdfPasswordManager.this.passwordDialog = builder.create();
        PdfPasswordManager.this.passwordDialog.setCanceledOnTouchOutside(false);
        Window window = PdfPasswordManager.this.passwordDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        PdfPasswordManager.this.passwordDialog.show();
    }

    /**
     * Writes path as a new PDF named pdfFileName + ".pdf" in the app folder, with password as the
     * user password and a null owner password. On success it dismisses the progress dialog, shows
     * the success dialog, starts a media scan and records the file as recent. It returns the same
     * path whether or not writing succeeded.
     */
    public final String encryptAndSave(String path, String password, String pdfFileName) {
        String newPath = Environment.getExternalStorageDirectory() + DocUtils.appFolderName + "/" + pdfFileName + ".pdf";
        try {
            PdfReader reader = new PdfReader(path);
            reader.computeUserPassword();

            int permission = 2068;

            // FileOutputStream replaces any file already at newPath; the click listener's
            // existence check runs before this.
            PdfStamper stamp = new PdfStamper(reader, new FileOutputStream(newPath));
            stamp.setEncryption(password.getBytes(), null, permission, 2);
            // Closing the stamper writes the output, so the reader is closed only after it.
            stamp.close();
            reader.close();
            progressDialog.dismiss();
            showSuccessDialog(newPath);
            MediaScanClient client = new MediaScanClient(newPath);
            MediaScannerConnection conn = new MediaScannerConnection(activity, client);
            client.setConnection(conn);
            conn.connect();
            if (new File(newPath).exists()) {
                DocUtils.addRecentFile(activity, newPath);
            }
        } catch (IOException | DocumentException e) {
            // Both kinds of failure print the trace, show a toast and dismiss the progress dialog;
            // for an IOException the "com.itextpdf.text.exceptions." prefix is first removed from
            // the message.
            if (e instanceof IOException) {
                e.printStackTrace();
                Toast.makeText(
                        activity, "" + e.getMessage().replace("com.itextpdf.text.exceptions.", ""),
                        0
                ).show();
            } else {
                ((DocumentException) e).printStackTrace();
                Toast.makeText(activity, "" + e.getMessage(), 0).show();
            }
            progressDialog.dismiss();
        }
        return newPath;
    }

    /**
     * Opens the file with ownerPassword and returns the reader's encryption flag; any IOException
     * while opening makes it return true, so an unreadable file counts as encrypted.
     */
    public boolean isEncrypted(String path) {
        try {
            PdfReader reader = new PdfReader(path, ownerPassword.getBytes());
            boolean encrypted = reader.isEncrypted();
            reader.close();
            return encrypted;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Check if the provided password is valid for the given PDF file
     *
     * @param path     The path to the PDF file
     * @param password The password to check
     * @return true if the password is valid, false otherwise
     */
    public boolean isPasswordValid(String path, String password) {
        try {
            // Only whether the constructor succeeds matters; a rejected password and any other
            // IOException, such as an unreadable file, both give false.
            new PdfReader(path, password.getBytes());
            return true;
        } catch (BadPasswordException e) {
            return false;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Show password dialog if file is encrypted
     *
     * @param activity The activity context
     * @param path     The path to the PDF file
     * @param callback The callback to be executed after the file operation is complete
     */
    public void showPasswordDialogIfEncrypted(Activity activity, final String path, final Callback callback) {
        // For a file that is not encrypted, callback is never run.
        if (!isEncrypted(path)) {
            return; // No need to show password dialog for non-encrypted files
        }

        // Show password dialog for encrypted files
        final String[] password = {null};
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        DialogAskPdfPasswordBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_ask_pdf_passowrd, null, false);

        builder.setView(dialogBinding.getRoot());

        final TextInputEditText passwordField = dialogBinding.passwordField;
        final TextInputEditText fileNameField = dialogBinding.fileNameField;
        final RelativeLayout cancelView = dialogBinding.cancelView;
        // The password array is shared with the listener: UnlockRunnable stores the entered text
        // in slot 0, and the two unlock methods read it from there.
        dialogBinding.unlockButton.setOnClickListener(new UnlockClickListener(this, passwordField, fileNameField, path, password, callback));
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PdfPasswordManager.this.passwordDialog.dismiss();
            }
        });

        PdfPasswordManager.this.passwordDialog = builder.create();
        PdfPasswordManager.this.passwordDialog.setCanceledOnTouchOutside(false);
        Window window = PdfPasswordManager.this.passwordDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        PdfPasswordManager.this.passwordDialog.show();
    }

    /**
     * Unlocks off the main thread, then prints on it. For an encrypted file, temp must equal
     * "temp" so the unlock writes to cacheDir + "/" + formatted, the path printed afterwards, and
     * password must unlock that file.
     */
    public void printPdf(final Context context, final String temp, final String path,
                         final Callback callback, String password, final String formatted) {
        // Shown on the calling thread before the worker starts; the main-thread step below
        // dismisses it only if it is still showing, since the unlock methods may already have
        // dismissed it.
        progressDialog.show();
        final String[] pdfPassword = {password};

        // Create a background thread
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Bound to the main looper, so the toast and the print job run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(new Runnable() {
            @Override public void run() {
                // Create directory if it doesn't exist
                File tempDir = context.getExternalCacheDir();
                if (!tempDir.exists()) {
                    tempDir.mkdirs();
                }

                // An open PDF is printed from its own file, an encrypted one from the decrypted
                // copy in the cache, once one of the two unlocks has written it.
                boolean isEncrypted = isEncrypted(path);
                boolean unlocked = true;
                if (isEncrypted) {
                    pdfPassword[0] = password;
                    // decryptAndSave compares the entry with the user password it reads by way of
                    // the owner password; if that fails, the file is opened with the entry itself.
                    unlocked = decryptAndSave(path, callback, pdfPassword, formatted, temp);
                    if (!unlocked) {
                        unlocked = encryptAndSaveWithPassword(path, callback, pdfPassword, formatted, temp);
                    }
                }
                // Copied into a final local so that the posted runnable can read it.
                final boolean printable = unlocked;
                // Must equal the path the unlock methods build when checkTemp is "temp": cache dir
                // + "/" + formatted, with no ".pdf" added.
                final String printPath = isEncrypted ? context.getCacheDir() + "/" + formatted : path;

                // Update UI on the main thread
                handler.post(new Runnable() {
                    @Override public void run() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (!printable) {
                            Toast.makeText(context, "" + context.getString(R.string.password_error_messages), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                        // The adapter reads printPath; the cache copy is complete by then, because
                        // the worker finishes writing before it posts this runnable.
                        PdfPrintAdapter printAdapter = new PdfPrintAdapter(context, printPath);
                        printManager.print("Document", printAdapter, new PrintAttributes.Builder().build());
                    }
                });
            }
        });
        // The thread ends once the print job has been prepared.
        executorService.shutdown();

    }

    /**
     * Opens the file with ownerPassword and computes its user password. Only when pdfPassword[0]
     * matches it byte for byte does it write a copy, to the cache dir when checkTemp is "temp" and
     * otherwise to the app folder as pdfName.pdf. A mismatch returns false without dismissing the
     * progress dialog, and an exception dismisses it and also returns false.
     */
    public final boolean decryptAndSave(String path, Callback callback, String[] pdfPassword, String pdfName, String checkTemp) {
        try {
            PdfReader reader = new PdfReader(path, ownerPassword.getBytes());
            String newPath;
            // Example: pdfName "report" gives cache dir + "/report" for "temp", and otherwise
            // external storage + appFolderName + "/report.pdf".
            if (checkTemp.equals("temp")) {
                newPath = activity.getCacheDir() + "/" + pdfName;
            } else {
                newPath = Environment.getExternalStorageDirectory() + DocUtils.appFolderName + "/" + pdfName + ".pdf";
            }

            byte[] decryptedPassword = reader.computeUserPassword();
            // Compares the entry's bytes, in the default charset, with the computed user password.
            if (Arrays.equals(pdfPassword[0].getBytes(), decryptedPassword)) {
                PdfStamper stamp = new PdfStamper(reader, new FileOutputStream(newPath));
                stamp.close();
                reader.close();
                // callback runs only after the copy has been closed, and before the success UI.
                if (callback != null) {
                    callback.onComplete();
                }
                progressDialog.dismiss();
                // A cache copy made for printing gets no recent entry, media scan or success
                // dialog; only saves to the app folder get them.
                if (!checkTemp.equals("temp")) {
                    if (new File(newPath).exists()) {
                        DocUtils.addRecentFile(activity, newPath);
                    }
                    MediaScanClient client = new MediaScanClient(newPath);
                    MediaScannerConnection conn = new MediaScannerConnection(activity, client);
                    client.setConnection(conn);
                    conn.connect();
                    showSuccessDialog(newPath);
                }
                return true;
            }
        } catch (DocumentException | IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        return false;
    }

    /**
     * Fallback unlock that opens the file with the entered password and writes a copy to the same
     * place decryptAndSave would; any DocumentException or IOException gives false after the
     * progress dialog is dismissed.
     */
    public final boolean encryptAndSaveWithPassword(String path, Callback callback, String[] pdfPassword, String pdfName, String checkTemp) {
        try {
            PdfReader reader = new PdfReader(path, pdfPassword[0].getBytes());
            // Opened with the user password only; the stamper then writes the copy decrypted.
            reader.setModificationAllowedWithoutOwnerPassword(true);
            String newPath;
            if (checkTemp.equals("temp")) {
                newPath = activity.getCacheDir() + "/" + pdfName;
            } else {
                newPath = Environment.getExternalStorageDirectory() + DocUtils.appFolderName + "/" + pdfName + ".pdf";
            }

            PdfStamper stamp = new PdfStamper(reader, new FileOutputStream(newPath));
            stamp.close();
            reader.close();
            if (callback != null) {
                callback.onComplete();
            }
            progressDialog.dismiss();
            if (!checkTemp.equals("temp")) {
                if (new File(newPath).exists()) {
                    DocUtils.addRecentFile(activity, newPath);
                }
                showSuccessDialog(newPath);
                MediaScanClient client = new MediaScanClient(newPath);
                MediaScannerConnection conn = new MediaScannerConnection(activity, client);
                client.setConnection(conn);
                conn.connect();
            }
            return true;
        } catch (DocumentException | IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        return false;
    }

}
