/*
 * Unpacks a ZIP or RAR archive, whose path arrives in the launch intent, into the app's cache
 * folder on a background AsyncTask while a shared progress dialog is shown. onCreate applies the
 * saved language, checks that free storage is more than twice the archive size, and then picks the
 * extractor by file extension. When extraction ends, the extracted folder is shown in a
 * FileListFragment; if the folder is empty, the archive is handed to another app instead. Pressing
 * back on the progress dialog sets the cancel flag, and dismissing the dialog then leads to
 * onBackPressed, which cancels the running task. Archive entries whose canonical path falls
 * outside the extraction folder are skipped.
 */
package com.obtenor.office.reader;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.github.junrar.Archive;
import com.github.junrar.exception.RarException;
import com.github.junrar.rarfile.FileHeader;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import unnamed.ActivityOpenZipRarBinding;
import unnamed.AdsHelper;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogErrorBinding;
import unnamed.DocUtils;
import unnamed.FileHelper;
import unnamed.FileListFragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Holds the archive, the extraction folder and the task handles in instance fields, which both the
 * UI thread and the background tasks read.
 */
public class OpenZipRarActivity extends BaseActivity
{
    /**
     * Archive chosen by the caller; it is set only from the EXTRA_PATH intent extra.
     */
    public File mFile;
    public TextView mTitle;

    /**
     * onCreate starts at most one of these two tasks, chosen by extension. onBackPressed cancels
     * whichever one is set.
     */
    public AsyncTask<Integer, Integer, String> mZipTask;
    public AsyncTask<Integer, Integer, String> mRarTask;
    public ActivityOpenZipRarBinding mBinding;
    /**
     * Title taken from EXTRA_FILENAME. It stays empty when that extra is absent.
     */
    public String mTitleText = "";
    /**
     * Stays null until loadAd runs after a successful listing, so each lifecycle hook checks it
     * before forwarding pause, resume or destroy.
     */
    public AdView adHandle;

    public String mBaseDir = "";
    /**
     * Starts empty, so the concatenation in onCreate leaves it equal to the cache folder path.
     * Both extractors write into this folder.
     */
    public String mExtractPath = "";
    /**
     * Static, but onCreate replaces it with a new list. It gains the extraction path each time a
     * file list is shown.
     */
    public static ArrayList<String> mLastPath;



    /**
     * Requests a banner into the content layout's ad container and keeps the returned view so
     * lifecycle calls can reach it.
     */
    public void loadAd() {
        adHandle = AdsHelper.loadBanner(OpenZipRarActivity.this, mBinding.content.titleView, mBinding.content.adContainer);
    }
    /**
     * mkdir creates only the last path level, so each parent must already exist. This runs in
     * onCreate and again at the start of each background task.
     */
    public void createWorkDirectories() {
        File directory = new File(DocUtils.getCacheFolderPath(this));
        if (!directory.exists()) {
            directory.mkdir();
        }

        File directory2 = new File(mExtractPath);
        if (!directory2.exists()) {
            directory2.mkdir();
        }
    }

    /**
     * Walks the RAR headers in order, creating directories and writing files under
     * targetDirectory. It returns quietly when the archive cannot be opened, is encrypted or the
     * RAR task has been cancelled.
     */
    public void extractRarArchive(File rarFile, File targetDirectory) {
        Archive archive = null;
        try {
            // A failure to open the archive leaves it null, so nothing is extracted and no error
            // reaches the caller.
            archive = new Archive(rarFile);
        } catch (RarException | IOException e) {
        }

        if (archive != null) {
            // The archive is closed on every way out, so its file handle is released.
            try (Archive opened = archive) {
                try {
                    // A whole-archive encryption flag stops the work before any entry is read.
                    if (archive.isEncrypted()) {
                        return;
                    }
                } catch (RarException e) {
                    return;
                }

                FileHeader entry = null;
                while (true) {
                    // A null header marks the end of the archive.
                    entry = archive.nextFileHeader();
                    if (entry == null) {
                        break;
                    }

                    // Encrypted entries are skipped one at a time while the other entries are
                    // still extracted.
                    if (entry.isEncrypted()) {
                        continue;
                    }

                    try {
                        if (entry.isDirectory()) {
                            createDirectoryEntry(entry, targetDirectory);
                        } else {
                            // A null result means the entry's path would fall outside
                            // targetDirectory, so the entry is not written.
                            File file = resolveEntryFile(entry, targetDirectory);
                            if (file != null) {
                                try (java.io.FileOutputStream os = new java.io.FileOutputStream(file)) {
                                    archive.extractFile(entry, os);
                                }
                            }
                        }
                    } catch (IOException | RarException ex) {
                    }

                    // Cancellation is only checked between entries, so the entry being written is
                    // finished first.
                    if (mRarTask != null && mRarTask.isCancelled()) {
                        return;
                    }
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Creates the folders for a RAR directory entry, using the wide name for Unicode headers and
     * the plain name otherwise. It returns early for non-directory headers and for folders that
     * already exist.
     */
    public static void createDirectoryEntry(FileHeader fileHeader, File targetDirectory) {
        String name = null;
        if (fileHeader.isDirectory() && fileHeader.isUnicode()) {
            if (new File(targetDirectory, fileHeader.getFileNameW()).exists()) {
                return;
            }
            name = fileHeader.getFileNameW();
        } else if (fileHeader.isDirectory() && !fileHeader.isUnicode()) {
            if (new File(targetDirectory, fileHeader.getFileNameString()).exists()) {
                return;
            }
            name = fileHeader.getFileNameString();
        } else {
            return;
        }
        // Backslashes are converted only for the containment test. The raw name is passed on
        // because createParentDirs splits on backslashes itself.
        if (!isWithinDirectory(targetDirectory, new File(targetDirectory, name.replace('\\', File.separatorChar)))) {
            return;
        }
        createParentDirs(targetDirectory, name);
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     * It returns false if either path cannot be resolved.
     */
    private static boolean isWithinDirectory(File directory, File file) {
        try {
            String base = directory.getCanonicalPath();
            String path = file.getCanonicalPath();
            // The separator is appended so that a sibling sharing a prefix is rejected. For
            // example, with base /cache/out, /cache/out2/x fails while /cache/out/x passes.
            return path.equals(base) || path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the target File for a file entry, creating it and its parent folders when missing,
     * or null when its path escapes targetDirectory.
     */
    public static File resolveEntryFile(FileHeader fileHeader, File targetDirectory) {
        String name = null;
        if (fileHeader.isFileHeader() && fileHeader.isUnicode()) {
            name = fileHeader.getFileNameW();
        } else {
            name = fileHeader.getFileNameString();
        }
        if (!isWithinDirectory(targetDirectory, new File(targetDirectory, name.replace('\\', File.separatorChar)))) {
            return null;
        }
        // An existing file is returned unchanged, and the caller's FileOutputStream then
        // overwrites its contents.
        File file = new File(targetDirectory, name);
        if (!file.exists()) {
            try {
                // If creation throws, the File built on the line above is still returned.
                file = createFileWithDirs(targetDirectory, name);
            } catch (IOException ex) {
            }
        }
        return file;
    }

    // RAR entry names use backslashes as path separators
    public static void createParentDirs(File targetDirectory, String fileName) {
        // For example, "docs\\img" creates targetDirectory/docs and then targetDirectory/docs/img.
        // The order matters because mkdir makes only one level at a time.
        String[] dirs = fileName.split("\\\\");
        if (dirs == null) {
            return;
        }
        String path = "";
        for (String dirName : dirs) {
            path += File.separator + dirName;
            new File(targetDirectory, path).mkdir();
        }
    }

    /**
     * For "a\\b\\c.txt", this creates folders a and a/b and then the empty file a/b/c.txt,
     * returning that File.
     */
    public static File createFileWithDirs(File targetDirectory, String fileName) throws IOException {
        String[] dirs = fileName.split("\\\\");
        if (dirs == null) {
            return null;
        }
        String path = "";
        int size = dirs.length;
        if (size == 1) {
            // A name with no backslash is returned as a File without creating it on disk.
            return new File(targetDirectory, fileName);
        } else if (size > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                path += File.separator + dirs[i];
                new File(targetDirectory, path).mkdir();
            }
            path = path + File.separator + dirs[dirs.length - 1];
            File f = new File(targetDirectory, path);
            f.createNewFile();
            return f;
        } else {
            return null;
        }
    }

    /**
     * Checks that both paths are set, that the archive exists and that the destination is an
     * existing directory before running the RAR extraction. The RuntimeExceptions it throws are
     * caught by RarExtractTask's catch-all.
     */
    public void extractArchive(String archive, String destination) {
        if(archive == null || destination == null)
            throw new RuntimeException("archive and destination must me set");

        File archiveFile = new File(archive);
        if(!archiveFile.exists()) throw new RuntimeException("the archive does not exit: " + archive);
        File destinationFile = new File(destination);
        if(!destinationFile.exists() || !destinationFile.isDirectory()) throw new RuntimeException("the destination must exist and point to a directory: " + destination);

        extractRarArchive(archiveFile, destinationFile);
    }

    /**
     * Shown when the free-space check fails. Tapping the close area, cancelling, or touching
     * outside the dialog closes it and finishes the activity.
     */
    public final void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogErrorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_error, null, false);
        builder.setView(binding.getRoot());

        final RelativeLayout layout = binding.closeLayout;
        final TextView title = binding.titleView;
        final TextView text = binding.messageView;

        title.setText(getString(R.string.error));
        text.setText(getString(R.string.out_of_memory));

        final AlertDialog dialog = builder.create();
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCanceledOnTouchOutside(true);

        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        // Cancels the running extraction before leaving. The extractors check isCancelled between
        // entries, and the ZIP extractor also checks it between buffer writes.
        if(mZipTask != null) {
            mZipTask.cancel(true);
        }
        if(mRarTask != null) {
            mRarTask.cancel(true);
        }
        // Asks the media index to rescan the extraction folder so the extracted files appear to
        // other apps.
        FileHelper.refreshMedia(getApplicationContext(), mExtractPath);
        super.onBackPressed();
    }

    /**
     * Set by a back key press on the progress dialog and consumed by its dismiss listener.
     */
    public boolean cancel;

    /**
     * Shared by both tasks. The ZIP task switches it to a horizontal bar, while the RAR task shows
     * it in its default style.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The saved language is applied to the resources before setContentView, so the layout and
        // strings load in that locale.
        String theme = AppLaunchCounter.getLanguage(OpenZipRarActivity.this);

        Locale locale = new Locale(theme);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            configuration.setLocale(locale);
        } else {
            //noinspection deprecation
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, displayMetrics);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_open_zip_rar);
        final Toolbar toolbar = mBinding.toolbar;

        setSupportActionBar(toolbar);

        // Only status bar heights above 10 px resize the title view, giving it the status bar's
        // height.
        if(AppLaunchCounter.getStatusBarHeight(OpenZipRarActivity.this) > 10){
            TextView statusBarView = mBinding.content.titleView;
            ViewGroup.LayoutParams layoutLarams = statusBarView.getLayoutParams();
            layoutLarams.height = AppLaunchCounter.getStatusBarHeight(OpenZipRarActivity.this);
            statusBarView.setLayoutParams(layoutLarams);
        }

        if (getIntent().getExtras() != null  && getIntent().getExtras().containsKey("EXTRA_FILENAME"))
        {
            mTitleText = getIntent().getExtras().getString("EXTRA_FILENAME");
        }


        mBaseDir = DocUtils.getCacheFolderPath(this);
        mExtractPath = mBaseDir + mExtractPath;
        // Refreshes media for the folder before createWorkDirectories makes sure it exists.
        FileHelper.refreshMedia(getApplicationContext(), mExtractPath);
        createWorkDirectories();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.unzipping_files));
        progressDialog.setCancelable(true);
        // This dismiss listener and the key listener below work as a pair. Back sets cancel, the
        // cancelable dialog dismisses itself, and this listener then clears the flag and calls
        // onBackPressed to cancel the task.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (cancel) {
                    cancel = false;
                    onBackPressed();
                }
            }
        });
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    cancel = true;
                }
                // Returning false leaves the back key to the dialog's default handling, which is
                // what dismisses it.
                return false;
            }
        });
        mTitle = mBinding.title;
        final ActionBar bar = getSupportActionBar();
        bar.setTitle("");
        mTitle.setText(mTitleText);
        bar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Recreated on every onCreate, so paths from an earlier instance are dropped.
        mLastPath = new ArrayList<String>();

        // mFile is read unconditionally below, so launching this activity requires both EXTRA_PATH
        // and EXTRA_FILENAME.
        if (getIntent().hasExtra("EXTRA_PATH") && getIntent().hasExtra("EXTRA_FILENAME"))
        {
            Bundle bundle = getIntent().getExtras();

            if (!bundle.getString("EXTRA_PATH").equals(null))
            {
                mFile = new File(getIntent().getStringExtra("EXTRA_PATH"));
            }

            if (!bundle.getString("EXTRA_FILENAME").equals(null))
            {
                bar.setTitle("");
                mTitle.setText((getIntent().getStringExtra("EXTRA_FILENAME")));
            }
        }
        // Whole megabytes, rounded down by integer division. A 300 MB archive needs more than 600
        // MB free, while any archive under 1 MB gives 0 and needs only more than 0 MB free.
        long ziplnege = ((mFile.length() / 1024) / 1024);
        File sdcard = Environment.getExternalStorageDirectory();
        StatFs sf = new StatFs(sdcard.getPath());
        long availableBlocks = sf.getAvailableBlocks();
        long blockSize = sf.getBlockSize();
        // Extraction needs free space of at least twice the archive size (in MB)
        if (((availableBlocks * blockSize) / 1048576) > (ziplnege * 2))
        {
            // The extension is compared in lower case, so "ZIP" and "Rar" also match. Any other
            // extension only shows a toast, and the activity stays open with nothing extracted.
            if (FileHelper.getExtension(mFile.getName()).toLowerCase().equals("zip"))
            {
                mZipTask = new ZipExtractTask();
                mZipTask.execute();
            }
            else if (FileHelper.getExtension(mFile.getName()).toLowerCase().equals("rar"))
            {
                mRarTask = new RarExtractTask();
                mRarTask.execute();
            }
            else
            {
                Toast.makeText(this, getString(R.string.no_valid_file_format), Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            showErrorDialog();
        }
    }

    @Override
    public void onDestroy() {
        if (adHandle != null){
            adHandle.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adHandle != null){
            adHandle.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adHandle != null){
            adHandle.resume();
        }
    }

    /**
     * Joins basePath and name without adding a separator, and creates every missing level with
     * mkdirs.
     */
    public final void ensureDirectory(String basePath, String name) {
        File directory = new File(basePath + name);
        if(!directory.isDirectory()) {
            directory.mkdirs();
        }
    }

    /**
     * Runs the RAR extraction off the UI thread and then chooses between the file list and an
     * external app.
     */
    public class RarExtractTask extends AsyncTask<Integer, Integer, String>
    {
        @Override
        public void onPreExecute() {
            progressDialog.show();
        }

        @Override
        public String doInBackground(Integer... params) {
            createWorkDirectories();
            try {

                String currentZipFile = mFile.toString();
                String outputDir = mExtractPath;
                extractArchive(currentZipFile, outputDir);
            } catch (Exception e) {
            }
            // onPostExecute ignores this string and decides the outcome from the folder contents
            // instead.
            return "Task Completed.";
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.setProgress(100);
            progressDialog.dismiss();
            File file = new File(mExtractPath);
            // listFiles returns null when the folder is missing or unreadable, and that case is
            // treated like an empty folder.
            File[] fileList = file.listFiles();
            if (fileList == null || fileList.length == 0)
            {
                String mPath2 = getIntent().getStringExtra("EXTRA_PATH");
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The content URI comes from the app's FileProvider, under the package name
                    // plus ".provider", so another app can read the archive.
                    intent.setDataAndType(FileProvider.getUriForFile(OpenZipRarActivity.this,
                            getApplicationContext().getPackageName() + ".provider", new File(mPath2)), "application/x-rar-compressed");
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    // If no installed app handles the type, a store listing is opened. If no store
                    // app exists either, a toast is shown, and the activity finishes in every
                    // branch.
                    Uri marketUri = Uri.parse("market://details?id=com.rarlab.rar");
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                    try {
                        startActivity(marketIntent);
                    }
                    catch (ActivityNotFoundException e1) {
                        Toast.makeText(OpenZipRarActivity.this,"" + getString(R.string.no_google_play_installed), Toast.LENGTH_LONG).show();
                    }
                }
                finish();
            }
            else
            {
                // On success, an interstitial is requested, the path is recorded, the fragment is
                // replaced with a list rooted at the extraction folder, and the banner is loaded.
                AdsHelper.showAd(OpenZipRarActivity.this);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Fragment fileListFragment = new FileListFragment();
                Bundle bundle = new Bundle();
                mLastPath.add(mExtractPath);
                bundle.putString("PATH", mExtractPath);
                fileListFragment.setArguments(bundle);
                transaction.replace(R.id.fragment, fileListFragment);
                transaction.commit();
                loadAd();
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Streams ZIP entries into the extraction folder and reports percentage progress on the shared
     * dialog.
     */
    public class ZipExtractTask extends AsyncTask<Integer, Integer, String>
    {

        @Override
        public void onPreExecute() {
            // The horizontal style makes the dialog show the percentage that doInBackground sets.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        public String doInBackground(Integer... params) {
            createWorkDirectories();
            try {

                String currentZipFile = mFile.toString();
                String outputDir = mExtractPath;


                FileInputStream fis = new FileInputStream(currentZipFile);
                ZipInputStream zis = new ZipInputStream(fis);
                int count = 0;
                ZipEntry ze;
                // A separate ZipFile is opened only to count the entries for the percentage and is
                // closed before streaming starts.
                ZipFile counted = new ZipFile(currentZipFile);
                int fileCount = counted.size();
                counted.close();
                int entriesCount = fileCount;
                while ((ze = zis.getNextEntry()) != null) {
                    // The progress is set before each entry is handled. With 12 entries, the
                    // fourth entry (count 3) shows 3 * 100 / 12 = 25.
                    progressDialog.setProgress(count * 100 / entriesCount);

                    // Entries that resolve outside outputDir are counted for progress but not
                    // written.
                    if (!isWithinDirectory(new File(outputDir), new File(outputDir + ze.getName()))) {
                        count++;
                        if (isCancelled()) {
                            break;
                        }
                        continue;
                    }

                    if (!ze.isDirectory()) {
                        File file = new File(ze.getName());
                        File newFile = new File(outputDir + File.separator + file);
                        // Parent folders come from the entry's path, so a file listed before its
                        // directory entry still gets its folders.
                        File masterDirs = new File(newFile.getParent());
                        if (!masterDirs.exists()) {
                            masterDirs.mkdirs();
                        }
                        FileOutputStream fout = new FileOutputStream(outputDir + ze.getName());

                        byte[] buffer = new byte[1024];
                        int read = 0;
                        // Copies in 1 KB chunks and checks for cancellation after each chunk, so
                        // large entries can be interrupted.
                        while ((read = zis.read(buffer)) != -1) {
                            fout.write(buffer, 0, read);
                            if (isCancelled()) {
                                break;
                            }
                        }

                        zis.closeEntry();
                        fout.close();
                    } else {
                        // Directory entries go through ensureDirectory, which creates every
                        // missing level.
                        makeDirectoryAt(OpenZipRarActivity.this, mExtractPath, ze.getName());
                    }
                    count++;
                    if (isCancelled()) {
                        break;
                    }
                }

                zis.close();
            } catch (Exception e) {
            }
            return "Task Completed.";
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.setProgress(100);
            progressDialog.dismiss();
            // A cancelled task shows neither the list nor the external viewer.
            if(!this.isCancelled()) {
                File file = new File(mExtractPath);
                File[] fileList = file.listFiles();
                if (fileList == null || fileList.length==0)
                {
                    String mPath = getIntent().getStringExtra("EXTRA_PATH");
                    try
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(FileProvider.getUriForFile(OpenZipRarActivity.this,
                                getApplicationContext().getPackageName() + ".provider", new File(mPath)) ,"application/zip");
                        startActivity(intent);
                    }
                    catch (ActivityNotFoundException e)
                    {
                        Uri markeUri = Uri.parse("market://details?id=com.rarlab.rar");
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, markeUri);
                        try {
                            startActivity(marketIntent);
                        }
                        catch (ActivityNotFoundException e1) {
                            Toast.makeText(OpenZipRarActivity.this,"" + getString(R.string.no_google_play_installed), Toast.LENGTH_LONG).show();
                        }
                    }
                    finish();
                }
                else {
                    try {
                        AdsHelper.showAd(OpenZipRarActivity.this);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        Fragment fileListFragment = new FileListFragment();
                        Bundle bundle = new Bundle();
                        mLastPath.add(mExtractPath);
                        bundle.putString("PATH", mExtractPath);
                        fileListFragment.setArguments(bundle);
                        transaction.replace(R.id.fragment, fileListFragment);
                        transaction.commit();
                        loadAd();
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {

        }
    }

    /**
     * Static accessors give code that holds an activity reference access to its cancel flag,
     * archive, extraction path and dialog.
     */
    public static boolean isCancelRequested(OpenZipRarActivity activity) {
        return activity.cancel;
    }

    /**
     * Stores the flag and returns the same value it was given.
     */
    public static boolean setCancelRequested(OpenZipRarActivity activity, boolean value) {
        activity.cancel = value;
        return value;
    }

    public static File getArchiveFile(OpenZipRarActivity activity) {
        return activity.mFile;
    }

    public static String getExtractPath(OpenZipRarActivity activity) {
        return activity.mExtractPath;
    }

    public static ProgressDialog getProgressDialog(OpenZipRarActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Delegates to ensureDirectory, so basePath and name are joined without a separator.
     */
    public static void makeDirectoryAt(OpenZipRarActivity activity, String basePath, String name) {
        activity.ensureDirectory(basePath, name);
    }
}
