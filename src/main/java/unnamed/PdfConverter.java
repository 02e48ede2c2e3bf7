/*
 * Turns a list of image files into one PDF with iText: a dialog collects the file name, an
 * optional password and a JPEG quality, then ConvertToPdfTask does the work. Its onPreExecute
 * opens the output file and the shared pdfDocument on the UI thread. doInBackground adds each
 * image through writeRotatedTempImage as a page sized to that image, and onPostExecute closes the
 * document. In share mode the PDF goes to a cleared share folder and is sent with a share intent;
 * otherwise it is scanned and shown in a success dialog.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.material.textfield.TextInputLayout;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;
import com.obtenor.office.reader.PDFViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PdfConverter {

    /**
     * Shared between the outer class and the task: created and opened in onPreExecute, filled from
     * the background thread and closed in onPostExecute; null before the first conversion.
     */
    public Document pdfDocument;

    public Context context;

    /**
     * May be null; every call site checks before calling onFailure or onSuccess.
     */
    public ShareCallback listener;
    /**
     * Folder names are relative to the external storage root; files in the share folder are
     * deleted before each share conversion.
     */
    public String defaultFolderName = "Document Reader";
    public String shareFolderPath = "Document Reader/.share";

    /**
     * Seed for the suggested file name; in non-share mode it is compared with equals, so it must
     * not be null there.
     */
    public String outputName;

    /**
     * The dialog is shown from the constructor, so construction must happen on the UI thread; the
     * warning paths later cast context to Activity.
     */
    public PdfConverter(Context context, ShareCallback listener, ArrayList<DsFileModel> images, String mode, String outputName) {
        this.context = context;
        this.listener = listener;
        this.outputName = outputName;
        showConvertDialog(mode, images);
    }

    /**
     * Adds one page for an image. It decodes the image, turns it upright from its EXIF
     * orientation, re-encodes it as JPEG at the given quality into a temp file, and adds that file
     * as a page whose size equals its pixel dimensions. It runs on the task's background thread
     * and needs pdfDocument open.
     */
    public void writeRotatedTempImage(DsFileModel fileModel, int quality) {
        try {
            String filePath = fileModel.getPath();
            BitmapFactory.Options options = new BitmapFactory.Options();

            ExifInterface ei = new ExifInterface(filePath);
            // A missing orientation tag reads as ORIENTATION_UNDEFINED, which the switch below
            // treats like normal.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            Bitmap rotatedBitmap = null;
            File imageFile = new File(fileModel.getPath());
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Decoded at full resolution with no sampling, so memory grows with pixel count: a
            // 4000x3000 image takes about 48 MB as ARGB_8888.
            o.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bmps;
            try (FileInputStream input = new FileInputStream(imageFile)) {
                bmps = BitmapFactory.decodeStream(input, null, o);
            }
            // an image the decoder cannot read adds no page
            if (bmps == null) {
                return;
            }
            // Only the three pure rotations are corrected; flipped and transposed orientations
            // keep the bitmap as decoded.
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateBitmap(bmps, 90f);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateBitmap(bmps, 180f);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateBitmap(bmps, 270f);
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    rotatedBitmap = bmps;
            }

            // The temp JPEG goes under DocumentUtils.scannerPath, named from the model's name. If
            // that folder does not exist, FileOutputStream throws FileNotFoundException, an
            // IOException, and the image adds no page.
            File file = new File(DocumentUtils.scannerPath + "/_temp" + fileModel.getName() +".jpg");
            OutputStream fOutputStream = new FileOutputStream(file);
            // Quality arrives from the dialog as 20, 60, 75 or 100; the bitmap is re-encoded as
            // JPEG even at 100, so every page holds a JPEG.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fOutputStream);
            fOutputStream.flush();
            fOutputStream.close();

            String filePathTemp = file.getPath();
            int width, height;
            BitmapFactory.Options optionsTemp = new BitmapFactory.Options();
            // Reads only the header of the re-encoded file to get its size without decoding the
            // pixels again; after a 90 degree turn a 4000x3000 photo reports 3000x4000.
            optionsTemp.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePathTemp, optionsTemp);
            width = optionsTemp.outWidth;
            height = optionsTemp.outHeight;
            Image wideImage = Image.getInstance(filePathTemp);
            // The page takes the image's pixel size in points with zero margins, so the image
            // fills the page exactly; newPage must follow setPageSize for the new size to take
            // effect.
            pdfDocument.setPageSize(new Rectangle(width, height));
            pdfDocument.setMargins(0, 0, 0, 0);
            pdfDocument.newPage();
            pdfDocument.add(wideImage);
            if (quality != 100) {
               new File(filePathTemp).delete();
            }
        } catch (IOException e) {
            // images that cannot be read or written are skipped
        } catch (BadElementException pdfException) {
            // PDF errors are logged and the method returns normally, so the loop in doInBackground
            // moves on to the next image.
            pdfException.printStackTrace();
        } catch (DocumentException documentException) {
            documentException.printStackTrace();
        }
    }

    /**
     * Validates the list, then builds and shows the options dialog; the convert button starts
     * ConvertToPdfTask with the entered values.
     */
    public void showConvertDialog(String mode, ArrayList<DsFileModel> images) {
        // An empty or null list shows a toast and reports failure without opening any dialog.
        if (images == null || images.size() == 0) {
            Toast.makeText(context, "" + context.getString(R.string.no_image_to_make_pdf), Toast.LENGTH_SHORT).show();
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }

        // One-element array, so the anonymous click handlers can change the chosen quality that
        // the convert handler later reads.
        final int[] quality = {0};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogConvertToPdfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_convert_to_pdf, null, false);
        builder.setView(binding.getRoot());

        EditText fileNameEdit = binding.fileNameInput;
        CheckBox setPassCheckBox = binding.passwordCheckbox;
        final EditText passwordEdit = binding.passwordInput;
        final TextInputLayout passwordLayout = binding.passwordLayout;
        TextView txtName = binding.titleText;
        if (mode.equals("share")) {
            txtName.setText("" + context.getString(R.string.share_pdf_file));
        } else {
            txtName.setText("" + context.getString(R.string.convert_to_pdf_file));
        }

        final RadioButton radioQualityLow = binding.qualityMin;
        final RadioButton radioQualityMedium = binding.qualityLow;
        final RadioButton radioQualityHigh = binding.qualityMedium;
        final RadioButton radioQualityOriginal = binding.qualityHigh;
        RelativeLayout rlDismiss = binding.cancelLayout;
        RelativeLayout rlConvert = binding.okLayout;

        // tvTitle is the same view as txtName (both are binding.titleText), so this second setText
        // is what the user sees; in share mode that is share_pdf.
        TextView tvTitle = binding.titleText;
        if (mode.equals("share")) {
            tvTitle.setText("" + context.getString(R.string.share_pdf));
        } else {
            tvTitle.setText("" + context.getString(R.string.convert_to_pdf_file));
        }

        // Builds a date part and a time part joined by an underscore; any exception from
        // formatting leaves the stamp empty instead of stopping the dialog.
        String nameDefault = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.getDefault());
            String dateObject = dateFormat.format(new Date());
            dateFormat = new SimpleDateFormat("", Locale.getDefault());
            String timeObject = dateFormat.format(new Date());
            nameDefault = dateObject + "_" + timeObject;
        } catch (Exception e) {
            nameDefault = "";
        }
        String nameFolderAndareFile = "";
        if (mode.equals("share")) {
            binding.saveOptionsLayout.setVisibility(View.GONE);
            binding.saveOptionsView.setVisibility(View.GONE);
            nameFolderAndareFile = outputName + nameDefault;
        } else {
            // A non-empty outputName is used as is; an empty one falls back to the
            // scanner_file_name string plus the stamp.
            nameFolderAndareFile = !outputName.equals("") ?
                    outputName : context.getString(R.string.scanner_file_name) + nameDefault;
        }

        fileNameEdit.setText(nameFolderAndareFile);

        setPassCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordLayout.setVisibility(View.VISIBLE);
                } else {
                    passwordLayout.setVisibility(View.GONE);
                }
            }
        });
        // Setting a box to unchecked may not fire the change listener, so the password field is
        // also hidden explicitly.
        setPassCheckBox.setChecked(false);
        passwordLayout.setVisibility(View.GONE);

        // Each quality button unchecks the other three and records its own value, so one button
        // stays checked at a time: 20, 60, 75 or 100.
        radioQualityLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioQualityLow.setChecked(true);
                radioQualityMedium.setChecked(false);
                radioQualityHigh.setChecked(false);
                radioQualityOriginal.setChecked(false);
                quality[0] = 20;
            }
        });
        radioQualityMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioQualityLow.setChecked(false);
                radioQualityMedium.setChecked(true);
                radioQualityHigh.setChecked(false);
                radioQualityOriginal.setChecked(false);
                quality[0] = 60;
            }
        });
        radioQualityHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioQualityLow.setChecked(false);
                radioQualityMedium.setChecked(false);
                radioQualityHigh.setChecked(true);
                radioQualityOriginal.setChecked(false);
                quality[0] = 75;
            }
        });
        radioQualityOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioQualityLow.setChecked(false);
                radioQualityMedium.setChecked(false);
                radioQualityHigh.setChecked(false);
                radioQualityOriginal.setChecked(true);
                quality[0] = 100;
            }
        });
        // The default selection is radioQualityOriginal at 100, kept in step with quality[0].
        radioQualityLow.setChecked(false);
        radioQualityMedium.setChecked(false);
        radioQualityHigh.setChecked(false);
        radioQualityOriginal.setChecked(true);
        quality[0] = 100;

        final Dialog dialog = builder.create();
        // A transparent window background means only the inflated layout's own shape is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A back press or an outside touch dismisses the dialog without calling the listener; only
        // the cancel button reports onFailure.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        rlDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
        rlConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, password first and then file name; a failed check shows a
                // warning and leaves the dialog open.
                if (setPassCheckBox.isChecked() && passwordEdit.getText().length() == 0) {
                    DocumentUtils.showWarningDialog((Activity) context, "" + context.getString(R.string.please_enter_password));
                    return;
                }

                if (fileNameEdit.length() == 0) {
                    DocumentUtils.showWarningDialog((Activity) context, "" + context.getString(R.string.enter_pdf_file_name));
                    return;
                }

                dialog.cancel();
                // The quality passed here is the one last picked in the dialog, or 100 if no
                // button was clicked.
                ConvertToPdfTask task = new ConvertToPdfTask(context, mode, images, fileNameEdit.getText().toString(),
                        passwordEdit.getText().toString(), quality[0]);
                task.execute(images);
            }
        });
    }

    /**
     * Runs one conversion. onPreExecute prepares the output path and opens pdfDocument on the UI
     * thread, doInBackground adds the pages, onProgressUpdate moves the bar, and onPostExecute
     * closes the document and shares or saves it. As an inner class it uses the outer pdfDocument,
     * listener and folder names.
     */
    public class ConvertToPdfTask extends AsyncTask<ArrayList<DsFileModel>, Integer, String> {
        public Context context;
        public ArrayList<DsFileModel> images;
        public ProgressDialog progressDialog;

        public String fileName;
        public String password;

        public int quality = 100;
        public String mode;
        /**
         * Holds the folder path first, then the full .pdf path set in onPreExecute, which
         * onPostExecute shares, scans and shows.
         */
        public String outputPath = "";

        public ConvertToPdfTask(Context context, String mode, ArrayList<DsFileModel> images, String fileName, String password, int quality) {
            this.context = context;
            this.fileName = fileName;
            this.images = images;
            this.password = password;
            this.quality = quality;
            this.mode = mode;
        }

        @Override
        public String doInBackground(ArrayList<DsFileModel>... voids) {
            // the output could not be opened in onPreExecute, so no page is added
            if (pdfDocument == null || !pdfDocument.isOpen()) {
                return null;
            }
            ArrayList<DsFileModel> imageArray = images;
            for (int z = 0; z < imageArray.size(); z++) {
                DsFileModel fileModel = imageArray.get(z);
                // Progress is published before each page, so for four images it runs 0, 25, 50, 75
                // and never reaches 100 here.
                publishProgress((int) (((float) z / (float) imageArray.size()) * 100));
                writeRotatedTempImage(fileModel, quality);
                pdfDocument.newPage();
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // A non-null result means the document was open; onPostExecute treats null as failure.
            return "Task Completed.";
        }

        @Override
        public void onPostExecute(String result) {
            // Runs on the UI thread after doInBackground; the progress dialog is dismissed first
            // in both branches.
            progressDialog.dismiss();
            if (result == null) {
                Toast.makeText(context, "" + context.getString(R.string.create_error), Toast.LENGTH_SHORT).show();
                if (listener != null) {
                    listener.onFailure();
                }
                return;
            }
            // Closing finishes the PDF and its output stream, so sharing or scanning only happens
            // once the file is complete.
            pdfDocument.close();
            if (mode.equals("share")) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND_MULTIPLE);
                share.setType("*/*");
                ArrayList<Uri> fileUri = new ArrayList<>();
                final File pathToOutputImage = new File(outputPath);
                // FileProvider needs the authority packageName + ".provider" to be declared by the
                // app, or getUriForFile throws.
                fileUri.add(FileProvider.getUriForFile(PdfConverter.this.context,
                        PdfConverter.this.context.getApplicationContext().getPackageName() + ".provider",
                        pathToOutputImage));
                share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUri);
                context.startActivity(share);
                if (listener != null) {
                    listener.onSuccess();
                }
            } else {
                // the saved PDF is scanned once it is written
                MediaScanClient mediaScanListener = new MediaScanClient(outputPath);
                MediaScannerConnection scannerConnection = new MediaScannerConnection(context, mediaScanListener);
                // The scan client gets the connection before connect(), so it can use it once the
                // scanner connects.
                mediaScanListener.setConnection(scannerConnection);
                scannerConnection.connect();
                if (listener != null) {
                    listener.onSuccess();
                }

                showSuccessDialog(outputPath);
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            progressDialog.setProgress(values[0]);
        }

        @Override
        public void onPreExecute() {
            // The progress bar is horizontal and determinate, fed values from 0 to 100 through
            // onProgressUpdate.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.convert_img_to_pdf_message));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(false);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }

            try {
                // The default folder is created even in share mode, before the share path replaces
                // it.
                outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + defaultFolderName;
                File outputFile = new File(outputPath);
                if (!outputFile.exists()) {
                    outputFile.mkdirs();
                }
                // create share dir
                if (mode.equals("share")) {
                    outputPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + shareFolderPath;
                    outputFile = new File(outputPath);

                    if (!outputFile.exists()) {
                        outputFile.mkdirs();
                    } else {
                        // delete all files in share dir before
                        File[] files = outputFile.listFiles();
                        for (int i = 0; i < files.length; i++) {
                            new File(outputPath + "/" + files[i].getName()).delete();
                        }
                    }
                }

                // Example: fileName "scan" gives <folder>/scan.pdf, where <folder> is the default
                // folder or, in share mode, the share folder.
                outputPath = outputFile + "/" + fileName + ".pdf";

                // The document is built from the first image, so the first page takes that image's
                // size; showConvertDialog has already ruled out an empty list.
                Image firstImage = Image.getInstance(images.get(0).getPath());
                pdfDocument = new Document(firstImage);
                PdfWriter writer = PdfWriter.getInstance(pdfDocument, new FileOutputStream(outputPath));
                // protect the file with the entered password
                if (password.length() != 0) {
                    // The entered password is used as both the user password and the owner
                    // password.
                    writer.setEncryption(password.getBytes(), password.getBytes(), 2068, 2);
                }
                // Any exception above is only logged, leaving pdfDocument null or unopened, which
                // doInBackground turns into the failure result.
                pdfDocument.open();
            } catch (DocumentException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the saved file's folder and name with share and open buttons. The folder path swaps
     * the "/storage/emulated/0/" prefix for "Internal Storage/", so "/storage/emulated/0/Docs"
     * shows as "Internal Storage/Docs".
     */
    public final void showSuccessDialog(final String filePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogSuccessfullyImagePdfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_successfully_image_pdf, null, false);
        builder.setView(binding.getRoot());

        Button btnShare = binding.shareButton;
        Button btnView = binding.openButton;
        TextView tvPathFolder = binding.pathText;
        TextView tvName = binding.nameText;

        File file = new File(filePath);
        // The text after the last "/", the same as file.getName(); it is passed to the viewer as
        // the filename extra.
        final String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);

        tvPathFolder.setText(file.getParent().replace("/storage/emulated/0/", "Internal Storage/"));
        tvName.setText(file.getName());

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                // The action set here replaces ACTION_SEND from the constructor, so the intent is
                // a multi-item send of one URI, matching the share path in onPostExecute.
                share.setAction(Intent.ACTION_SEND_MULTIPLE);
                share.setType("*/*");
                ArrayList<Uri> fileUri = new ArrayList<>();
                final File pathToOutputImage = new File(filePath);
                fileUri.add(FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".provider",
                        pathToOutputImage));
                share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUri);
                context.startActivity(share);
            }
        });

        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentView = new Intent(context, PDFViewActivity.class);
                intentView.putExtra("filename", fileName);
                intentView.putExtra("filepath", filePath);
                intentView.setAction("");
                context.startActivity(intentView);
            }
        });

        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Rotates with filtering into a new bitmap; a 90 or 270 degree turn swaps the sides, so
     * 4000x3000 becomes 3000x4000.
     */
    public Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }
}
