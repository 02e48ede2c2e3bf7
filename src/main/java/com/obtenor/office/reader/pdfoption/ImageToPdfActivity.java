/*
 * Lets the user pick images into a two-column grid, crop, sort, reorder or remove them, and then
 * write them into one PDF with one image per page on external storage. Picked paths return through
 * onActivityResult and are turned into ImageItem objects by LoadImagesTask, which appends them to
 * imageList, the list the ImageAdapter shows. A tap outside selection mode starts a UCrop crop,
 * and the result later replaces that item's path through editingIndex and editingPath; a long
 * press or the select menu item opens an action mode for selecting and deleting. Converting first
 * checks on a worker thread that every file still exists, then showConvertDialog collects a name,
 * an optional password and a JPEG quality and starts ConvertToPdfTask. That task opens the shared
 * pdfDocument in onPreExecute, adds pages through addImageToPdf in doInBackground and closes it in
 * onPostExecute, so the three steps rely on running in that order.
 */
package com.obtenor.office.reader.pdfoption;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nileshp.multiphotopicker.photopicker.activity.PickImageActivity;
import com.obtenor.office.reader.PDFViewActivity;
import com.obtenor.office.reader.pdfoption.imgtopdf.ImageTopdfManualShortingActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdsHelper;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import unnamed.ActivityImageToPdfBinding;
import unnamed.ContentImageToPdfBinding;
import unnamed.DialogConvertToPdfBinding;
import unnamed.DialogDeleteBinding;
import unnamed.DocUtils;
import com.lowagie.text.DocumentException;
import unnamed.DocumentUtils;
import unnamed.FileTypeConstants;
import unnamed.ImageAdapter;
import com.yalantis.ucrop.UCrop;
import unnamed.ImageItem;
import unnamed.MediaScanClient;
import unnamed.DialogSuccessfullyImagePdfBinding;
import com.lowagie.text.Document;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfWriter;
import unnamed.RecyclerItemClickListener;
import com.lowagie.text.Rectangle;

/**
 * Serves as the click listener for the add, add-more and convert buttons, and as the
 * ActionMode.Callback for the selection mode it starts on itself.
 */
public class ImageToPdfActivity extends BaseActivity implements OnClickListener, ActionMode.Callback {

    /**
     * View references filled in by setupViews from the data binding; updateEmptyState switches
     * between emptyLayout and contentLayout, and the selection mode hides and restores
     * bottomLayout.
     */
    public ConstraintLayout emptyLayout;
    public ConstraintLayout contentLayout;
    public CardView cardAddImages;
    public LinearLayout bottomLayout;
    public FloatingActionButton fabAddMore;
    public Button convertButton;
    public CoordinatorLayout coordinatorLayout;

    /**
     * Images in page order; setupViews hands this list to the adapter, and every later change
     * mutates it in place (clear, addAll, remove, set, sort) and then calls adapter.refresh or
     * refreshItem.
     */
    public ArrayList<ImageItem> imageList;

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;

    public ImageAdapter adapter;
    /**
     * Non-null only while the selection mode is open; item taps check it to decide between
     * cropping an image and toggling its selection, and onDestroyActionMode sets it back to null.
     */
    public ActionMode actionMode;

    /**
     * Document written by the current ConvertToPdfTask: created and opened in its onPreExecute,
     * filled by addImageToPdf on the worker thread, closed in its onPostExecute.
     */
    public Document pdfDocument;
    /**
     * Progress bar of ConvertToPdfTask, which has no dialog field of its own and so uses this one;
     * LoadImagesTask keeps a separate dialog.
     */
    public ProgressDialog progressDialog;
    public FirebaseAnalytics analytics;

    public ActivityImageToPdfBinding binding;

    public AdView adView;

    /**
     * Options menu items looked up in onCreateOptionsMenu and hidden there; LoadImagesTask shows
     * them after adding images, and a delete that empties the list hides them again. They stay
     * null until the menu has been created.
     */
    public MenuItem menuManualShortingAlways, menuSelect, menuManualShorting, menuShortBy;

    /**
     * Folder created under the external storage root, in which ConvertToPdfTask writes the PDF.
     */
    public String outputFolderName = "Document Reader";
    /**
     * Grid position of the item being cropped, or -1 when no crop result is expected;
     * onActivityResult reads it together with editingPath and then resets both.
     */
    public int editingIndex = -1;
    /**
     * Cache path given to UCrop as the crop output for the item at editingIndex.
     */
    public String editingPath = "";

    /**
     * Static forwarders that the anonymous listeners call; each only passes its call on to the
     * instance.
     */
    public static void openSuccessDialog(ImageToPdfActivity imageToPdfActivity, String str) {
        imageToPdfActivity.showSuccessDialog(str);
    }

    public static ActionMode getActionMode(ImageToPdfActivity imageToPdfActivity) {
        return imageToPdfActivity.actionMode;
    }

    /**
     * Stores the mode and returns it, so the long-press handler can start the mode and save it in
     * one expression.
     */
    public static ActionMode setActionMode(ImageToPdfActivity imageToPdfActivity, ActionMode actionMode) {
        imageToPdfActivity.actionMode = actionMode;
        return actionMode;
    }

    /**
     * Forwards to updateSelectionTitle, which flips the selection of position i and refreshes the
     * count in the mode title.
     */
    public static void toggleItemSelection(ImageToPdfActivity imageToPdfActivity, int i) {
        imageToPdfActivity.updateSelectionTitle(i);
    }

    /**
     * Runs the existence check on a single background thread so file access stays off the UI
     * thread, then posts back to the main looper, because dialogs, toasts and the adapter must be
     * used there. If every file exists, the convert dialog opens; otherwise a toast is shown and
     * the missing items are removed, and no conversion starts.
     */
    public void verifyImagesAndConvert() {
        final ProgressDialog progressDialog1 = new ProgressDialog(this);
        progressDialog1.setMessage(getResources().getString(R.string.please_wait));
        progressDialog1.show();
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());
        newSingleThreadExecutor.execute(new Runnable() {
            public void run() {
                // The loop keeps going after the first missing file; only the overall flag is
                // used.
                boolean allExit = true;
                for (int i = 0; i < imageList.size(); i++) {
                    File file = new File(imageList.get(i).getFilePath());
                    if (!file.exists()) {
                        allExit = false;
                    }
                }
                // Copied into a final local so the posted Runnable can capture it.
                final boolean finalAllExit = allExit;

                handler.post(new Runnable() {
                    public void run() {

                        // Dismiss only while the wait dialog is still on screen.
                        if (progressDialog1.isShowing()) {
                            progressDialog1.dismiss();
                        }
                        if (finalAllExit) {
                            showConvertDialog();
                        } else {
                            Toast.makeText(ImageToPdfActivity.this, getResources().getString(R.string.image_delete_pdf), Toast.LENGTH_SHORT).show();
                            removeMissingImages();
                        }
                    }
                });
            }
        });
    }

    /**
     * Keeps only the items whose file still exists and preserves their order; for example, [a, b
     * (deleted), c] becomes [a, c]. The same list object is cleared and refilled, then the grid
     * and the empty-state views are updated.
     */
    public void removeMissingImages() {
        ArrayList<ImageItem> existingImages = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            File file = new File(imageList.get(i).getFilePath());
            if (file.exists()) {
                existingImages.add(imageList.get(i));
            }
        }
        imageList.clear();
        imageList.addAll(existingImages);
        adapter.refresh();
        updateEmptyState();
    }

    /**
     * Adds one image as its own page that matches the image's pixel size and has no margins. The
     * file is decoded at ARGB_8888, turned upright from its EXIF tag and re-encoded as a JPEG at
     * quality i into the external cache; that JPEG's bounds set the page size, and the JPEG is
     * added to pdfDocument. Runs on the ConvertToPdfTask worker thread and needs pdfDocument to be
     * open. An IOException skips the image with no message; the two document exceptions are only
     * printed.
     */
    public void addImageToPdf(ImageItem imageItem, int i) {
        Exception e;
        try {
            String filePath = imageItem.getFilePath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            ExifInterface exifInterface = new ExifInterface(filePath);
            // The default 0 is returned when the tag is absent; it matches none of the rotation
            // cases below, so the image keeps its decoded orientation.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            File file = new File(imageItem.getFilePath());

            BitmapFactory.Options options2 = new BitmapFactory.Options();

            options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap;
            // Try-with-resources closes the input stream even when decoding throws.
            try (FileInputStream input = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(input, null, options2);
            }
            // A file the decoder cannot read adds no page.
            if (bitmap == null) {
                return;
            }
            // Turn the image upright according to its EXIF orientation
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                bitmap = rotateBitmap(bitmap, 180.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                bitmap = rotateBitmap(bitmap, 90.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                bitmap = rotateBitmap(bitmap, 270.0f);
            }

            // The temp name joins the cache path, "/_temp", the item's file name and ".jpg"; for a
            // name of scan1 the result is <cache>/_tempscan1.jpg.
            String path = DocUtils.getExternalCachePath(this) + "/_temp" + imageItem.getFileName() + ".jpg";

            File file1 = new File(path);
            OutputStream outputStream = new FileOutputStream(file1);
            // Quality is 20, 60, 75 or 100 from the dialog; every page is a JPEG re-encoding, even
            // when the source is a PNG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, i, outputStream);
            outputStream.flush();
            outputStream.close();
            String path2 = file1.getPath();
            // Reuses options2 only to read the written JPEG's size without decoding its pixels;
            // after a 90 or 270 rotation the sides are swapped, so a 4000x3000 photo tagged
            // ROTATE_90 gives a 3000x4000 page.
            options2.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path2, options2);
            int width = options2.outWidth;
            int height = options2.outHeight;
            Image instance = Image.getInstance(path2);
            // One PDF point per pixel; at 72 points per inch a 3000x4000 image gives a page about
            // 41.7 by 55.6 inches.
            Rectangle rectangle = new Rectangle((float) width, (float) height);

            // Size and margins are set before newPage so that they apply to the page this image
            // starts.
            pdfDocument.setPageSize(rectangle);
            pdfDocument.setMargins(0.0f, 0.0f, 0.0f, 0.0f);
            pdfDocument.newPage();
            pdfDocument.add(instance);
            // At quality 100 the temp JPEG stays in the cache until clearTempDirectory runs in a
            // later onCreate.
            if (i != 100) {
                new File(path2).delete();
            }
        } catch (IOException ignored) {
        } catch (BadElementException e2) {
            e = e2;
            e.printStackTrace();
        } catch (DocumentException e3) {
            e = e3;
            e.printStackTrace();
        }
    }

    /**
     * Deletes the entries directly inside the external cache path that holds the temp JPEGs and
     * crop outputs; File.delete fails on a non-empty subfolder, so such folders remain. Called
     * from onCreate before any new temp files are made.
     */
    public final void clearTempDirectory() {
        File file = new File(DocUtils.getExternalCachePath(this));
        if (file.exists() && file.isDirectory()) {
            String[] list = file.list();
            for (int i = 0; i < list.length; i++) {
                new File(file, list[i]).delete();
            }
        }
    }

    /**
     * Builds the convert dialog with a timestamped default name, a password field visible only
     * while its checkbox is ticked, and four quality buttons kept mutually exclusive by hand. OK
     * validates the input and starts ConvertToPdfTask with the chosen values.
     */
    public void showConvertDialog() {
        // One-element array so the click listeners, which can capture only final locals, can
        // change the selected quality.
        final int[] quality = {0};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        DialogConvertToPdfBinding convertToPdfDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(ImageToPdfActivity.this), R.layout.dialog_convert_to_pdf, null, false);
        builder.setView(convertToPdfDialogBinding.getRoot());
        final EditText fileNameInput = convertToPdfDialogBinding.fileNameInput;
        final CheckBox passwordCheckbox = convertToPdfDialogBinding.passwordCheckbox;
        final EditText passwordInput = convertToPdfDialogBinding.passwordInput;
        final TextInputLayout passwordLayout = convertToPdfDialogBinding.passwordLayout;
        final RadioButton qualityMin = convertToPdfDialogBinding.qualityMin;
        final RadioButton qualityLow = convertToPdfDialogBinding.qualityLow;
        final RadioButton qualityMedium = convertToPdfDialogBinding.qualityMedium;
        final RadioButton qualityHigh = convertToPdfDialogBinding.qualityHigh;
        RelativeLayout cancelLayout = convertToPdfDialogBinding.cancelLayout;
        RelativeLayout okLayout = convertToPdfDialogBinding.okLayout;
        String format;
        try {
            // The suffix follows the pattern ddMMyyyy_HHmmss in the default locale.
            format=new SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(new Date())+ "_" +new SimpleDateFormat("HHmmss", Locale.getDefault()).format(new Date());
        } catch (Exception unused) {
            // If formatting fails, the suggested name is only the fixed prefix.
            format = "";
        }
        fileNameInput.setText("Image_to_PDF_" + format);
        passwordCheckbox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                passwordLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        passwordCheckbox.setChecked(false);
        passwordLayout.setVisibility(View.GONE);
        // Each button unchecks the other three itself and sets the JPEG quality later passed to
        // addImageToPdf: 20, 60, 75 or 100.
        qualityMin.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                qualityMin.setChecked(true);
                qualityLow.setChecked(false);
                qualityMedium.setChecked(false);
                qualityHigh.setChecked(false);
                quality[0] = 20;
            }
        });
        qualityLow.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                qualityMin.setChecked(false);
                qualityLow.setChecked(true);
                qualityMedium.setChecked(false);
                qualityHigh.setChecked(false);
                quality[0] = 60;
            }
        });
        qualityMedium.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                qualityMin.setChecked(false);
                qualityLow.setChecked(false);
                qualityMedium.setChecked(true);
                qualityHigh.setChecked(false);
                quality[0] = 75;
            }
        });
        qualityHigh.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                qualityMin.setChecked(false);
                qualityLow.setChecked(false);
                qualityMedium.setChecked(false);
                qualityHigh.setChecked(true);
                quality[0] = 100;
            }
        });
        // High is preselected, so pressing OK without changing the choice converts at quality 100.
        qualityMin.setChecked(false);
        qualityLow.setChecked(false);
        qualityMedium.setChecked(false);
        qualityHigh.setChecked(true);
        quality[0] = 100;
        final AlertDialog dialog = builder.create();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        cancelLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        okLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // The password is checked first, so with the box ticked and no password that
                // warning shows even when the name is also empty; fileNameInput.length() is the
                // length of its text.
                if (passwordCheckbox.isChecked() && passwordInput.getText().length() == 0) {
                    DocUtils.showWarningDialog(ImageToPdfActivity.this, getString(R.string.please_enter_password));
                } else if (fileNameInput.length() == 0) {
                    DocUtils.showWarningDialog(ImageToPdfActivity.this, getString(R.string.enter_pdf_file_name));
                } else {
                    dialog.cancel();
                    ImageToPdfActivity imageToPdfActivity = ImageToPdfActivity.this;
                    // The task receives imageList itself as its images; doInBackground reads that
                    // field, not the list passed to execute.
                    imageToPdfActivity.new ConvertToPdfTask(imageToPdfActivity, imageToPdfActivity.imageList, fileNameInput.getText().toString(), passwordInput.getText().toString(), quality[0]).execute(new ArrayList[]{imageList});
                }
            }
        });

    }


    /**
     * Shows where the PDF was saved and offers share and open buttons. The folder shown has a
     * leading /storage/emulated/0/ replaced, so /storage/emulated/0/Document Reader/x.pdf is shown
     * as Internal Storage/Document Reader with the name x.pdf.
     */
    public final void showSuccessDialog(final String path) {
        final File file;
        final String name;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogSuccessfullyImagePdfBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(ImageToPdfActivity.this), R.layout.dialog_successfully_image_pdf, null, false);
        builder.setView(dialogBinding.getRoot());
        Button shareButton = dialogBinding.shareButton;
        Button openButton = dialogBinding.openButton;
        TextView pathText = dialogBinding.pathText;
        TextView nameText = dialogBinding.nameText;
        file = new File(path);
        // The text after the last slash, used as the display name passed to the viewer.
        name = path.substring(path.lastIndexOf("/") + 1);
        pathText.setText(file.getParent().replace("/storage/emulated/0/", "Internal Storage/"));
        nameText.setText(file.getName());


        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.setType("*/*");
                ArrayList<Uri> uris = new ArrayList<>();


                File file = new File(path);
                // Shares a content URI from FileProvider under the authority made of the package
                // name plus ".provider", not a file URI.
                uris.add(FileProvider.getUriForFile(ImageToPdfActivity.this, ImageToPdfActivity.this.getApplicationContext().getPackageName() + ".provider", file));
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                startActivity(intent);
            }
        });


        openButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(ImageToPdfActivity.this, PDFViewActivity.class);
                // Hands the viewer the display name and the full path as extras and sets the
                // action string "a".
                intent.putExtra("filename", name);
                intent.putExtra("filepath", path);
                intent.setAction("a");
                startActivity(intent);
            }
        });
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Binds the views, attaches a two-column grid to a new empty imageList, and wires item
     * touches: a tap outside the selection mode crops that image into a new cache file, a tap
     * inside it toggles selection, and a long press opens the mode. Must run before
     * updateEmptyState and anything else that reads imageList or the layouts.
     */
    public final void setupViews() {
        String str = getPackageName();
        ContentImageToPdfBinding contentImageToPdfBinding = binding.content;
        emptyLayout = contentImageToPdfBinding.emptyLayout;

        contentLayout = contentImageToPdfBinding.contentLayout;
        cardAddImages = contentImageToPdfBinding.cardAddImages;
        cardAddImages.setOnClickListener(this);


        ContentImageToPdfBinding contentImageToPdfBinding2 = binding.content;
        bottomLayout = contentImageToPdfBinding2.bottomLayout;
        fabAddMore = contentImageToPdfBinding2.fabAddMore;
        fabAddMore.setOnClickListener(this);

        recyclerView = binding.content.recyclerView;
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        imageList = new ArrayList();
        // The adapter is created with the current actionMode, which is null at this point, and the
        // current edit state.
        adapter = new ImageAdapter(this, imageList, actionMode,editingIndex,editingPath);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            public void onItemClick(View view, int i) {
                try {
                    if (getActionMode(ImageToPdfActivity.this) == null) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            try {
                                // Reflectively calls StrictMode.disableDeathOnFileUriExposure on
                                // Android N and later; a failure is only printed.
                                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                m.invoke(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        ImageItem imageItem = imageList.get(i);
                        File file = new File(imageItem.getFilePath());
                        Uri imgUri = FileProvider.getUriForFile(ImageToPdfActivity.this, getApplicationContext().getPackageName() + ".provider", file);
                        Random random=new Random();
                        // Adds a number from 1 to 10000 in front of the file name for the crop
                        // output, for example 4821scan1; the path is kept in editingPath for when
                        // the crop result arrives.
                        int nRandom = random.nextInt(10000)+1;
                        File file1 = new File(DocUtils.getExternalCachePath(ImageToPdfActivity.this)+"/"+nRandom+ imageItem.getFileName());

                        UCrop.Options options = new UCrop.Options();
                        // The crop is saved as PNG, so cropping adds no lossy step before
                        // addImageToPdf encodes the JPEG.
                        options.setCompressionFormat(Bitmap.CompressFormat.PNG);

                        UCrop imageCropper = UCrop.of(imgUri, Uri.fromFile(file1));
                        imageCropper.withOptions(options);
                        imageCropper.start(ImageToPdfActivity.this);
                        // Both values are read only when the crop result reaches onActivityResult;
                        // the index comes from the tapped view's adapter position.
                        editingIndex = recyclerView.getChildAdapterPosition(view);
                        editingPath = file1.toString();
                    } else if (getActionMode(ImageToPdfActivity.this) != null) {
                        toggleItemSelection(ImageToPdfActivity.this, i);
                        // invalidate calls onPrepareActionMode, which returns false and leaves the
                        // menu as it is.
                        getActionMode(ImageToPdfActivity.this).invalidate();
                    }
                } catch (Exception ignored) {
                }
            }

            // Vibrates for 50 ms on every long press; it opens the mode and selects the item only
            // when no mode is open yet.
            public void onItemLongClick(View view, int i) {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // -1 is VibrationEffect.DEFAULT_AMPLITUDE.
                    vibrator.vibrate(VibrationEffect.createOneShot(50, -1));
                } else {
                    vibrator.vibrate(50);
                }
                if (getActionMode(ImageToPdfActivity.this) == null && view != null) {
                    // startActionMode calls onCreateActionMode; the returned mode is stored both
                    // here and in the adapter before the first item is toggled, because
                    // updateSelectionTitle needs a non-null mode.
                    setActionMode(ImageToPdfActivity.this,startActionMode(ImageToPdfActivity.this));
                    adapter.setActionMode(getActionMode(ImageToPdfActivity.this));
                    toggleItemSelection(ImageToPdfActivity.this, i);
                    // The bottom bar stays hidden while selecting; onDestroyActionMode shows it
                    // again.
                    bottomLayout.setVisibility(View.GONE);
                    adapter.refresh();
                }
            }
        }));


        coordinatorLayout = binding.coordinatorLayout;
        convertButton = binding.content.convertButton;
        convertButton.setOnClickListener(this);
    }


    /**
     * Flips the item in the adapter and titles the mode with the new count; actionMode must
     * already be set, or setTitle throws.
     */
    public final void updateSelectionTitle(int position) {
        adapter.toggleSelection(position);
        int selectedCount = adapter.getSelectedCount();
        actionMode.setTitle(getString(R.string.selected_count, selectedCount));
    }

    /**
     * Creates DocumentUtils.scannerPath if it is missing, then opens the multi-photo picker for 1
     * to 999 images; the chosen paths come back under request code 1001.
     */
    public void pickImages() {
        File scanFile = new File(DocumentUtils.scannerPath);
        if (!scanFile.exists()) {
            scanFile.mkdirs();
        }
        Intent intent = new Intent(this, PickImageActivity.class);
        intent.putExtra("KEY_LIMIT_MAX_IMAGE", 999);
        intent.putExtra("KEY_LIMIT_MIN_IMAGE", 1);
        startActivityForResult(intent, 1001);
    }

    /**
     * Returns a new bitmap rotated by degrees through a Matrix; createBitmap sizes the result to
     * the rotated bounds, so 90 and 270 swap width and height. On OutOfMemoryError it shows a
     * toast and returns the input, so that page keeps its original orientation.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError unused) {
            Toast.makeText(this, getResources().getString(R.string.msg_out_of_memory), Toast.LENGTH_SHORT).show();
            return bitmap;
        }
    }

    /**
     * Shows the placeholder only when the list is empty, otherwise the grid and its buttons.
     */
    public void updateEmptyState() {
        if (imageList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            return;
        }
        emptyLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Delete asks for confirmation and then removes the selected items; select all marks every
     * item. Returns false for every item, including the two it handles.
     */
    public boolean onActionItemClicked(final ActionMode actionMode, MenuItem menuItem) {
        final List<Integer> selectedPositions = adapter.getSelectedPositions();
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_delete) {
            if (selectedPositions.isEmpty()) {
                Toast.makeText(this, getString(R.string.img_to_pdf_delete_image_messages), Toast.LENGTH_SHORT).show();
            } else {
                // Keeps the mode in a final local so the confirm button can finish it after the
                // removal.
                final ActionMode modeRef = ImageToPdfActivity.this.actionMode;

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                DialogDeleteBinding dialogDeleteBinding = DataBindingUtil.inflate(LayoutInflater.from(ImageToPdfActivity.this), R.layout.dialog_delete, null, false);
                builder.setView(dialogDeleteBinding.getRoot());
                final RelativeLayout btnDelete = dialogDeleteBinding.deleteButton;
                final RelativeLayout btnCancel = dialogDeleteBinding.cancelButton;
                final TextView txtHead = dialogDeleteBinding.titleText;
                final TextView txtContent = dialogDeleteBinding.messageText;
                txtHead.setText(getString(R.string.confirm_remove));
                txtContent.setText(getString(R.string.confirm_remove_message));
                final AlertDialog dialog = builder.create();

                btnDelete.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Removes from the last selected position to the first so that, with
                        // ascending positions, each removal leaves the lower indexes untouched;
                        // [1, 3] removes index 3 and then 1. Unboxing into an int makes remove use
                        // the index overload rather than remove(Object).
                        for (int size = selectedPositions.size() - 1; size >= 0; size--) {
                            int position = selectedPositions.get(size);
                            imageList.remove(position);
                        }
                        // finish ends the mode through onDestroyActionMode, which sets actionMode
                        // to null, clears the selection and refreshes the grid, so the adapter is
                        // given that null here.
                        modeRef.finish();
                        adapter.setActionMode(getActionMode(ImageToPdfActivity.this));
                        updateEmptyState();

                        // With no images left, the sort, select and manual-order menu items are
                        // hidden again until the next load.
                        if (imageList.isEmpty()) {
                            ImageToPdfActivity.this.menuManualShortingAlways.setVisible(false);
                            ImageToPdfActivity.this.menuSelect.setVisible(false);
                            ImageToPdfActivity.this.menuManualShorting.setVisible(false);
                            ImageToPdfActivity.this.menuShortBy.setVisible(false);
                        }
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.show();
            }


        } else if (itemId == R.id.menu_select_all) {
            // Hands the adapter the open mode before selecting every item.
            this.adapter.setActionMode(this.actionMode);
            this.adapter.selectAll();

        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 12) {
            if (requestCode == 69) {
                if (resultCode == RESULT_OK) {
                        // A crop is applied only when editingIndex is in range and not -1; after
                        // that check the edit state is cleared even if the crop file is missing.
                        if (editingIndex < imageList.size()) {
                            if (editingIndex == -1) {
                                return;
                            }
                            File file = new File(editingPath);
                            if (file.exists()) {
                                ImageItem imageItem = imageList.get(editingIndex);
                                // Only the path of the existing item changes, then just that one
                                // cell is redrawn.
                                imageItem.setFilePath(this.editingPath);
                                imageList.set(editingIndex, imageItem);
                                adapter.refreshItem(editingIndex);
                            }
                            editingIndex = -1;
                            editingPath = "";
                        }
                }
            } else if (requestCode == 1001 && resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                ArrayList<String> paths = extras.getStringArrayList("KEY_DATA_RESULT");

                // Wraps the picked paths off the main thread; the grid is updated in the task's
                // onPostExecute.
                new LoadImagesTask(ImageToPdfActivity.this, paths).execute();
            }
        } else {
            // The list is cleared and refilled in place from ARRAYLIST in the returned BUNDLE
            // extra, the keys onOptionsItemSelected used to send it.
            imageList.clear();
            @SuppressWarnings("unchecked") ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getBundleExtra("BUNDLE").getSerializable("ARRAYLIST");


            imageList.addAll(images);
            this.adapter.refresh();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Both add controls open the picker; convert with an empty list shows a snackbar whose action
     * also opens the picker, and otherwise verifies the files before the convert dialog opens.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.addMoreImage || id == R.id.cardSelectImages) {
            pickImages();
        } else if (id == R.id.btnConvertToPDF) {
            if (imageList.size() == 0) {
                Snackbar snackbar = Snackbar.make(coordinatorLayout, getString(R.string.select_some_files_messages), Snackbar.LENGTH_LONG);
                snackbar.setActionTextColor(Color.RED);
                snackbar.setAction(getString(R.string.select_images), new OnClickListener() {
                    public void onClick(View view) {
                        pickImages();
                    }
                });
                snackbar.show();
                return;
            }
            verifyImagesAndConvert();
        }
    }

    /**
     * Applies the stored app language to the resources before the layout is inflated, so its
     * strings use that language, then sets up the toolbar, the views, a cleared temp cache, the
     * banner ad and an analytics event.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String language = AppLaunchCounter.getLanguage(this);

        Locale locale = new Locale(language);

        Resources resource = getResources();

        Configuration config = resource.getConfiguration();

        DisplayMetrics dm = resource.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {

            config.locale = locale;

        }
        // Must happen before setContentView; strings already inflated would not change afterwards.
        resource.updateConfiguration(config, dm);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_to_pdf);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                ImageToPdfActivity.this.finish();
            }
        });
        // setupViews creates imageList and the layouts, so it has to come before updateEmptyState.
        setupViews();
        clearTempDirectory();
        updateEmptyState();

        analytics = FirebaseAnalytics.getInstance(this);

        ContentImageToPdfBinding contentImageToPdfBinding = binding.content;
        adView = AdsHelper.loadBanner(this, contentImageToPdfBinding.adContainer, contentImageToPdfBinding.adFrame);
        AdsHelper.loadAd(this);
        Bundle bundle1 = new Bundle();
        // Logs one total-operations event tagged as the images-to-PDF action each time the screen
        // is created.
        bundle1.putString(FileTypeConstants.ACTION_PDF_OPERATION, FileTypeConstants.ACTION_IMAGES_TO_PDF);
        analytics.logEvent(FileTypeConstants.ACTION_TOTAL_PDF_OPERATION, bundle1);
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image_to_pdf_toggel, menu);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menuManualShortingAlways = menu.findItem(R.id.action_item_manual_shorting_always);
        menuManualShortingAlways.setVisible(false);
        menuSelect = menu.findItem(R.id.action_item_select);
        menuSelect.setVisible(false);
        menuManualShorting = menu.findItem(R.id.action_item_manual_shorting);
        menuManualShorting.setVisible(false);
        menuShortBy = menu.findItem(R.id.action_item_short_by);
        menuShortBy.setVisible(false);
        return true;
    }

    /**
     * Releases the banner before the activity is torn down.
     */
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Resets everything the selection mode changed: clears the mode field and the adapter's
     * selection, redraws the grid and shows the bottom bar again.
     */
    public void onDestroyActionMode(ActionMode actionMode) {
        this.actionMode = null;
        this.adapter.clearSelection();
        adapter.setActionMode(this.actionMode);
        this.adapter.refresh();
        this.bottomLayout.setVisibility(View.VISIBLE);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_item_manual_shorting_always || itemId == R.id.action_item_manual_shorting) {
            // Sends the current list as a serializable under BUNDLE/ARRAYLIST; the reordered list
            // comes back under request code 12.
            Intent intent = new Intent(this, ImageTopdfManualShortingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ARRAYLIST", this.imageList);
            intent.putExtra("BUNDLE", bundle);
            startActivityForResult(intent, 12);
            return true;
        } else if (itemId == R.id.action_item_select) {
            // Starts the mode only when none is open, then vibrates and redraws the grid; it
            // selects nothing yet.
            if (actionMode == null) {
                actionMode = startActionMode(this);

                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(50, -1));
                } else {
                    vibrator.vibrate(50);
                }

                adapter.refresh();
            }
            return true;
        } else if (itemId == R.id.short_descending) {
            // Sorts by name from A to Z and then reverses, giving Z to A; lowercasing before
            // compareToIgnoreCase does not change the result.
            Collections.sort(imageList, new Comparator<ImageItem>() {
                public int compare(ImageItem imageItem, ImageItem imageItem2) {
                    return imageItem.getFileName().toLowerCase().compareToIgnoreCase(imageItem2.getFileName().toLowerCase());
                }
            });
            Collections.reverse(imageList);
            adapter.refresh();
            return true;
        } else if (itemId == R.id.short_creation_date) {
            // Compares the dateAdded values as text, so the order is chronological only if that
            // text sorts that way.
            Collections.sort(imageList, new Comparator<ImageItem>() {
                public int compare(ImageItem imageItem, ImageItem imageItem2) {
                    return imageItem.getDateAdded().toLowerCase().compareToIgnoreCase(imageItem2.getDateAdded().toLowerCase());
                }
            });
            adapter.refresh();
            return true;
        } else if (itemId == R.id.short_ascending) {
            Collections.sort(imageList, new Comparator<ImageItem>() {
                public int compare(ImageItem imageItem, ImageItem imageItem2) {
                    return imageItem.getFileName().toLowerCase().compareToIgnoreCase(imageItem2.getFileName().toLowerCase());
                }
            });
            adapter.refresh();
            return true;
        } else if (itemId == R.id.short_import_images) {
            // Orders by getOrder from highest to lowest, then the reverse makes it lowest first:
            // orders 3, 1, 2 become 3, 2, 1 and then 1, 2, 3, the numbering LoadImagesTask gave
            // them.
            Collections.sort(imageList, new Comparator<ImageItem>() {
                public int compare(ImageItem imageItem, ImageItem imageItem2) {
                    if (imageItem.getOrder() > imageItem2.getOrder()) {
                        return -1;
                    }
                    if (imageItem.getOrder() < imageItem2.getOrder()) {
                        return 1;
                    }
                    return 0;
                }
            });
            Collections.reverse(imageList);
            adapter.refresh();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Pauses the banner while the screen is not in front; onResume resumes it.
     */
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Returning false tells the framework the mode's menu did not change.
     */
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


    /**
     * Wraps each picked path in an ImageItem numbered after the items already present, then on the
     * main thread appends them and reveals the sort and select menu items; with 3 images present
     * and 2 picked, the new items get orders 4 and 5.
     */
    public class LoadImagesTask extends AsyncTask<Void, Integer, String> {
        public Context context;
        public ProgressDialog progressDialog;
        public List<String> imagePaths;
        // Built off the main thread and handed to the grid's list in onPostExecute.
        public ArrayList<ImageItem> loaded = new ArrayList<>();

        public LoadImagesTask(Context contexts, List<String> list) {
            this.context = contexts;
            this.imagePaths = list;
        }

        public String doInBackground(Void... voids) {
            for (int i = 0; i < this.imagePaths.size(); i++) {
                String fileName = imagePaths.get(i);
                // The order value is the current list size plus the items made so far plus one, so
                // numbers continue without gaps after the existing ones.
                ImageItem imageItem = new ImageItem(fileName, imageList.size() + loaded.size() + 1);
                loaded.add(imageItem);
            }
            return "";
        }

        public void onPostExecute(String str) {
            super.onPostExecute(str);
            // The shared list is changed only here on the main thread, not from doInBackground.
            imageList.addAll(loaded);
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }


            // Any exception here, such as a menu item field still being null, is ignored, and the
            // images have already been added by then.
            try {

                adapter.refresh();
                updateEmptyState();
                menuManualShortingAlways.setVisible(true);
                menuSelect.setVisible(true);
                menuManualShorting.setVisible(true);
                menuShortBy.setVisible(true);
            } catch (Exception ignored) {
            }

        }

        /**
         * Shows an indeterminate wait dialog, which onPostExecute dismisses.
         */
        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(this.context);
            this.progressDialog.setMessage(ImageToPdfActivity.this.getString(R.string.please_wait));
            this.progressDialog.show();
        }
    }

    /**
     * Writes the given images into one PDF: onPreExecute creates the folder and output file, sets
     * optional encryption and opens pdfDocument; doInBackground adds one page per image;
     * onPostExecute closes the document, shows the success dialog and registers the file.
     */
    public class ConvertToPdfTask extends AsyncTask<ArrayList<ImageItem>, Integer, String> {
        public Context context;
        public ArrayList<ImageItem> images;
        public String fileName;
        public String outputPath = "";
        public String password;

        /**
         * Always replaced by the constructor's value from the dialog.
         */
        public int quality = 100;

        public ConvertToPdfTask(Context context, ArrayList<ImageItem> images, String fileName, String password, int quality) {
            this.context = context;
            this.password = password;
            this.images = images;
            this.fileName = fileName;
            this.quality = quality;
        }

        public String doInBackground(ArrayList<ImageItem>... lists) {
            // The output could not be opened in onPreExecute, so no page is added.
            if (pdfDocument == null || !pdfDocument.isOpen()) {
                return null;
            }
            ArrayList<ImageItem> imageItems = images;
            // With 4 images the progress values are 0, 25, 50 and 75, each sent before its page;
            // 100 is never sent, because the last index is size minus 1.
            float size = (float) imageItems.size();
            for (int i = 0; i < imageItems.size(); i++) {
                ImageItem imageItem = imageItems.get(i);
                publishProgress((int) ((((float) i) / size) * 100.0f));
                addImageToPdf(imageItem, quality);
                // A newPage also happens inside addImageToPdf before each image is added.
                pdfDocument.newPage();
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return "Task Completed.";
        }

        public void onPostExecute(String str) {
            // A null result means the document never opened, so nothing is closed and an error
            // toast is shown.
            if (str == null) {
                progressDialog.dismiss();
                Toast.makeText(ImageToPdfActivity.this, R.string.create_error, Toast.LENGTH_SHORT).show();
                return;
            }
            // Closing finishes writing the file before the success dialog can share or open it.
            pdfDocument.close();
            progressDialog.dismiss();
            adapter.refresh();
            openSuccessDialog(ImageToPdfActivity.this, this.outputPath);

            Toast.makeText(ImageToPdfActivity.this, getString(R.string.img_to_pdf_success_message), Toast.LENGTH_SHORT).show();
            File file=new File(outputPath);
            // The media scan and the recent-files entry happen only if the PDF exists on disk.
            if (file.exists()){
                MediaScanClient mediaScanClient = new MediaScanClient(outputPath);
                MediaScannerConnection mc = new MediaScannerConnection(ImageToPdfActivity.this, mediaScanClient);
                mediaScanClient.setConnection(mc);
                mc.connect();

                DocUtils.addRecentFile(ImageToPdfActivity.this,outputPath);
            }


        }

        public void onProgressUpdate(Integer... values) {
            // The value is the percentage computed in doInBackground.
            progressDialog.setProgress(values[0]);
        }


        /**
         * Runs on the main thread before doInBackground: it shows a horizontal progress bar (style
         * 1), builds the output path, and opens the document with its writer. Exceptions are only
         * printed and leave pdfDocument unopened, which doInBackground checks.
         */
        public void onPreExecute() {
            progressDialog = new ProgressDialog(this.context);
            progressDialog.setMessage(getString(R.string.convert_img_to_pdf_message));
            progressDialog.setProgressStyle(1);
            progressDialog.setIndeterminate(false);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            try {
                // The output goes to the external storage root plus outputFolderName, for example
                // /storage/emulated/0/Document Reader/Image_to_PDF_<stamp>.pdf.
                outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + outputFolderName;
                File file = new File(outputPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                outputPath = file + "/" + fileName + ".pdf";
                if(file.exists()){
                    // Asks for a media scan of the path before the PDF is written; onPostExecute
                    // asks again once the file exists.
                    MediaScanClient mediaScanClient = new MediaScanClient(outputPath);
                    MediaScannerConnection mc = new MediaScannerConnection(ImageToPdfActivity.this, mediaScanClient);
                    mediaScanClient.setConnection(mc);
                    mc.connect();
                }
                // The first image sets the document's starting page size, while addImageToPdf sets
                // each page's own size; get(0) needs a non-empty list, which onClick checks before
                // a conversion can start.
                pdfDocument = new Document(Image.getInstance(this.images.get(0).getFilePath()));
                PdfWriter instance = PdfWriter.getInstance(pdfDocument, new FileOutputStream(this.outputPath));
                // Protect the document when a password was entered
                if (password.length() != 0) {
                    // The entered password is used as both the user and the owner password.
                    instance.setEncryption(password.getBytes(), password.getBytes(), 2068, 2);
                }
                // The document must be open before doInBackground, which checks isOpen and
                // otherwise returns null.
                pdfDocument.open();
            } catch (DocumentException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }
}
