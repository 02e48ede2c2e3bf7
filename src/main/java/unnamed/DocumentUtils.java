/*
 * Static helpers for storage folders, date and sort-label text, file sharing, and a dialog-driven
 * flow that fetches a library archive. That flow goes from showDownloadLibPrompt, through
 * showNoInternetDialog when offline, to downloadLibrary, which fetches the archive from Firebase
 * Storage and hands it to unzipLibrary. Extraction runs on a background thread and its result is
 * checked back on the UI thread. One ProgressDialog is passed along the whole chain, and each path
 * that abandons the flow casts the context to Activity and finishes it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class DocumentUtils {
    public static String packageName = "com.alldocumentreader.office.fileviewer.pdfreader";
    /**
     * Resolved once, when the class loads, from the external storage root plus the app's data
     * folder.
     */
    public static String scannerPath = Environment.getExternalStorageDirectory() + "/Android/data/" + packageName + "/scanner";
    public static String documentFolderPath = Environment.getExternalStorageDirectory() + DocUtils.appFolderName;

    /**
     * Sort modes are string codes that getSortingLabel compares with equals, so callers must pass
     * these same strings.
     */
    public static String sortImage = "0";
    public static String sortAsc = "1";
    public static String sortDesc = "2";
    public static String sortDate = "3";
    public static String sortCustom = "4";

    /**
     * Joins rootPath and dirName with no separator, so one of them must supply it; mkdirs also
     * creates missing parents, and an existing directory is left alone.
     */
    public static void makeDirectory(String rootPath, String dirName) {
        File file = new File(rootPath + dirName);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
    }

    public static void ensureDirectory(String rootPath, String dirName) {
        makeDirectory(rootPath, dirName);
    }


    /**
     * Reuses the delete-dialog layout to ask before downloading. Back and outside touches are
     * disabled, so the user must pick: confirm rechecks the network and downloads or shows the
     * no-internet dialog, and cancel finishes the host, which must be an Activity.
     */
    public static void showDownloadLibPrompt(Context context, ProgressDialog progressDialog) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = LayoutInflater.from(context);

        DialogDeleteBinding dialogDeleteBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
        builder.setView(dialogDeleteBinding.getRoot());

        RelativeLayout ok_button = dialogDeleteBinding.deleteButton;
        RelativeLayout cancel_button = dialogDeleteBinding.cancelButton;
        TextView title = dialogDeleteBinding.titleText;
        TextView messageView = dialogDeleteBinding.messageText;

        title.setText(context.getString(R.string.download_lib_title));
        messageView.setText(context.getString(R.string.download_lib_message));

        AlertDialog dialog = builder.create();

        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!DocumentUtils.isNetworkConnected(context)) {
                    dialog.dismiss();
                    showNoInternetDialog(context, progressDialog);
                } else {
                    dialog.dismiss();
                    downloadLibrary(progressDialog, context);
                }
            }
        });

        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ((Activity) context).finish();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public static void createScannerDirectory() {
        File file = new File(scannerPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Turns yyyy-MM-dd into the locale's short month name, a space and "dd, yyyy"; month 04
     * becomes index 3, the fourth short name. Empty input or a parse failure gives an empty
     * string, and null throws.
     */
    public static String formatDate(String Date) {
        if (Date.equals("")) return "";

        SimpleDateFormat inputFormate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat MonthFormate = new SimpleDateFormat("MM");
        SimpleDateFormat DayFormate = new SimpleDateFormat("dd, yyyy");

        try {
            // The input is parsed once per output part; SimpleDateFormat is lenient by default, so
            // out-of-range fields roll over instead of failing.
            String newMonth = MonthFormate.format(inputFormate.parse(Date));
            String Day = DayFormate.format(inputFormate.parse(Date));

            // getShortMonth takes a zero-based index, hence the minus one.
            String Dates = getShortMonth(Integer.parseInt(newMonth) - 1);
            return Dates + " " + Day;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * Deletes only a path whose text contains the package name anywhere; the delete result is not
     * reported.
     */
    public static void deleteOwnedFile(String path) {
        if (path.contains(packageName)) {
            new File(path).delete();
        }
    }

    /**
     * Relabels the same layout as Cancel and Retry. Retry downloads if the network is now up,
     * otherwise shows a toast and finishes the Activity; cancel always finishes it.
     */
    public static void showNoInternetDialog(Context context, ProgressDialog progressDialog) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = LayoutInflater.from(context);

        DialogDeleteBinding dialogDeleteBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false);
        builder.setView(dialogDeleteBinding.getRoot());

        RelativeLayout ok_button = dialogDeleteBinding.deleteButton;
        RelativeLayout cancel_button = dialogDeleteBinding.cancelButton;
        TextView title = dialogDeleteBinding.titleText;
        TextView messageView = dialogDeleteBinding.messageText;
        TextView cancel = dialogDeleteBinding.cancelView;
        TextView retry = dialogDeleteBinding.okButton;

        title.setText(context.getString(R.string.no_internet));
        messageView.setText(context.getString(R.string.no_internet_message));
        cancel.setText(context.getString(R.string.sys_button_cancel));
        retry.setText(context.getString(R.string.retry));

        AlertDialog dialog = builder.create();

        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DocumentUtils.isNetworkConnected(context)) {
                    dialog.dismiss();
                    downloadLibrary(progressDialog, context);
                } else {
                    dialog.dismiss();
                    Toast.makeText(context, "" + context.getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show();
                    ((Activity) context).finish();
                }
            }
        });

        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                ((Activity) context).finish();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Unlike the other dialogs, this one closes on an outside touch and leaves the host running.
     */
    public static void showWarningDialog(Activity context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = LayoutInflater.from(context);

        DialogWarningBinding dialogInfoBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_warning, null, false);
        builder.setView(dialogInfoBinding.getRoot());

        dialogInfoBinding.messageText.setText("" + message);
        RelativeLayout ok_button = dialogInfoBinding.okButton;

        AlertDialog dialog = builder.create();

        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Shows the shared progress dialog if needed and downloads the remote archive to the local zip
     * path. On success it extracts the archive when the file is present and ensures the scanner
     * folder exists; on failure it toasts, hides the progress dialog and finishes the Activity.
     */
    public static void downloadLibrary(ProgressDialog progressDialog, Context context) {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        String path = LibraryPaths.getZipPath();
        FileDownloadTask task = FirebaseStorage.getInstance().getReference(LibraryPaths.getRemotePath())
                .getFile(new File(path));

        task.addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot task) {

                if (new File(path).exists()) {
                    unzipLibrary(path, progressDialog, context);
                }

                File file = new File(scannerPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

                Toast.makeText(context, "" + context.getString(R.string.download_lib_error), Toast.LENGTH_SHORT).show();

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                ((Activity) context).finish();
            }
        });
    }

    /**
     * Milliseconds since the epoch, as decimal text.
     */
    public static String currentTimestamp() {
        return "" + System.currentTimeMillis();
    }

    /**
     * Indexes 0 to 11 map to the default locale's short month names; any other index returns the
     * fixed placeholder text.
     */
    public static String getShortMonth(int i) {
        String month = "Worng Months";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getShortMonths();
        if (i >= 0 && i <= 11) {
            month = months[i];
        }
        return month;
    }

    //Create File and get a unique file name
    public static File createUniqueFile(String destination, String fileName) {
        // Prefixes a random four-digit number, so scan.pdf may become 4821scan.pdf; on a collision
        // it recurses with a fresh number.
        File destinationFile = new File(destination, randomSuffix() + fileName);

        if (destinationFile.exists()) {
            return createUniqueFile(destination, fileName);
        }

        return destinationFile;
    }
    /**
     * nextInt(8999) yields 0 to 8998, so the result is always 1001 to 9999.
     */
    public static int randomSuffix() {
        return new Random().nextInt(8999) + 1001;
    }

    /**
     * An unknown sort code gives an empty label.
     */
    public static String getSortingLabel(Context context, String sorting) {

        String value = "";
        if (sorting.equals(sortAsc)) {
            value = context.getString(R.string.asc_sorting);
        } else if (sorting.equals(sortDesc)) {
            value = context.getString(R.string.desc_sorting);
        } else if (sorting.equals(sortDate)) {
            value = context.getString(R.string.date_sorting);
        } else if (sorting.equals(sortImage)) {
            value = context.getString(R.string.import_image_sorting);
        } else if (sorting.equals(sortCustom)) {
            value = context.getString(R.string.custom_sorting);
        }
        return value;
    }

    /**
     * False when there is no active network or it is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnected());
    }


    /**
     * Sends every path in one ACTION_SEND_MULTIPLE intent. Each path becomes a content URI through
     * the FileProvider whose authority is the package name plus .provider, and getUriForFile
     * throws for a file outside that provider's paths. A null or empty list only shows a toast.
     */
    public static void shareFiles(Context context, List<String> files) {

        if (files != null && files.size() != 0) {
            Intent intent;
            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("*/*");

            ArrayList<Uri> uris = new ArrayList<Uri>();
            for (String filename : files) {
                File fileIn = new File(filename);
                Uri u = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", fileIn);
                uris.add(u);
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "" + context.getString(R.string.no_image_to_make_pdf), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Extracts the archive off the UI thread, then decides on the UI thread whether the library is
     * usable. The progress dialog is dismissed only in that UI step.
     */
    public static void unzipLibrary(String zipPath, ProgressDialog progressDialog, Context context) {

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        // AsyncTask.execute queues the work on the shared serial executor, so it runs after any
        // earlier task queued there.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // The archive and each entry's output are closed on every way out.
                try (FileInputStream fileInputStream = new FileInputStream(zipPath);
                     ZipInputStream zipInputStream = new ZipInputStream(fileInputStream)) {
                    String zPath = zipPath;
                    String destination = LibraryPaths.getExtractDirectory();

                    // Opening the file as a ZipFile checks that it is a readable zip. If it is
                    // not, the exception skips extraction, and the check below then finds the
                    // expected files missing.
                    new ZipFile(zPath).close();

                    ZipEntry ze;
                    while ((ze = zipInputStream.getNextEntry()) != null) {
                        String filename;
                        if (ze.isDirectory()) {
                            filename = ze.getName();
                            ensureDirectory(destination, filename);
                            continue;
                        }
                        // Only the entry's last name component is kept, so files from nested
                        // archive folders all land directly in the destination, and entries with
                        // the same name replace each other.
                        File file = new File(ze.getName());

                        File file2 = new File(destination + File.separator + file.getName());
                        File file3 = new File(file2.getParent());
                        if (!file3.exists()) {
                            new File(file2.getParent()).mkdirs();
                        }

                        if (file2.exists()) {
                            file2.delete();
                        }

                        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                            byte[] buf = new byte[1024];
                            while (true) {
                                // read returns -1 at the end of the current entry, not of the
                                // whole archive.
                                int read = zipInputStream.read(buf);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(buf, 0, read);
                            }
                        }
                        zipInputStream.closeEntry();
                    }
                } catch (Exception e) {
                }
                // Extraction errors end the try block without further action; this step still runs
                // and judges success only by whether both expected files exist.
                try {
                    ((BaseActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            // When both files exist, launch gets 3 or 2 depending on
                            // DeviceFeatures.isSupported; otherwise an error toast is shown.
                            if (new File(LibraryPaths.getPrimaryFilePath()).exists() && new File(LibraryPaths.getSecondaryFilePath()).exists()) {
                                if (DeviceFeatures.isSupported()) {
                                    AppLaunchCounter.launch(context, 3);
                                } else {
                                    AppLaunchCounter.launch(context, 2);
                                }
                            } else {
                                Toast.makeText(context, "" + context.getString(R.string.download_lib_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
