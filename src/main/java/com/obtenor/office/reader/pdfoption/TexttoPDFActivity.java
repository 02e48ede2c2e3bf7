/*
 * Lets the user type text and save it as a PDF, optionally password protected, to a fixed folder
 * on external storage. onCreate applies the saved language before inflating the layout and keeps
 * the text field in textInput. The done menu item opens a dialog for the file name and password,
 * and its OK button passes both to createPdf. createPdf writes the file and, on success, calls
 * showSuccessDialog, whose buttons share the file or open it in PDFViewActivity. All of this runs
 * on the main thread.
 */
package com.obtenor.office.reader.pdfoption;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obtenor.office.reader.PDFViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.AdsHelper;
import unnamed.ActivityTextToPdfBinding;
import androidx.appcompat.app.AlertDialog;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import unnamed.DialogConvertTextToPdfBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.DocUtils;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Document;
import unnamed.FileTypeConstants;
import com.lowagie.text.Font;
import unnamed.MediaScanClient;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import unnamed.DialogSuccessfullyImagePdfBinding;
import com.lowagie.text.pdf.PdfWriter;

@SuppressWarnings("all")
public class TexttoPDFActivity extends BaseActivity {
    /**
     * Replaced by the Document built in each createPdf call; stays null until the first call.
     */
    public Document document;
    public EditText textInput;
    public ActivityTextToPdfBinding binding;
    public FirebaseAnalytics analytics;
    /**
     * Set by the two radio buttons in the save dialog. createPdf's password comes from the
     * checkbox instead, so this flag does not decide encryption.
     */
    public boolean passwordEnabled;

    /**
     * Writes textString as one Courier paragraph on an A4 page with zero margins to <external
     * storage>/Document Reader/<fileName>.pdf. An empty password leaves the file unencrypted, and
     * password must not be null. Document and I/O exceptions are caught here, and the finally
     * block always runs: it closes the file and shows the saved dialog, or an error when the PDF
     * was not written to the end.
     */
    public void createPdf(String textString, String fileName,String password) {
        // Stays empty if the storage lookup throws before assignment. The finally block still
        // builds a path from it, but written is then false, so that path is never used.
        String dir="";
        FileOutputStream output = null;
        // Becomes true only after document.close() returns, so the finally block can tell a
        // complete file from a partly written one.
        boolean written = false;
        try {
            dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Document Reader";
            File pdfFolder = new File(dir);
            // The result of mkdirs is not checked. If the folder cannot be made, the
            // FileOutputStream below throws FileNotFoundException, which the IOException catch
            // handles.
            if (!pdfFolder.exists()) {
                pdfFolder.mkdirs();
            }

            // FileOutputStream truncates an existing file, so saving under a name already in the
            // folder overwrites that PDF.
            File file = new File(pdfFolder, fileName + ".pdf");
            output = new FileOutputStream(file);
            // With all four margins at zero, the text starts at the very edge of the page.
            Document document = new Document(PageSize.A4, 0f, 0f, 0f, 0f);
            this.document = document;
            // The writer must be attached and encryption set before document.open(); the library
            // rejects encryption added after the document is open.
            PdfWriter writer=PdfWriter.getInstance(document, output);
            // The same password bytes serve as both the user and the owner password.
            if(!password.equals("")){
                writer.setEncryption(password.getBytes(), password.getBytes(), 2068, 2);

            }

            document.open();
            // Courier is monospaced, so spaces and columns typed by the user keep their alignment.
            Font f = new Font(Font.COURIER);
            Paragraph paragraph = new Paragraph(textString, f);
            document.add(paragraph);

            // Closing the document finishes the PDF structure. Until it returns, the file on disk
            // is incomplete.
            document.close();
            written = true;



        } catch (DocumentException ex) {


        } catch (IOException ex) {

        } finally {
            // Runs even when an exception skipped document.close(), so the file handle is released
            // on every path; an error while closing is ignored.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            // Only a file written to the end is added to recent files, handed to the media
            // scanner and shown as saved.
            File file2 = new File(dir + "/" + fileName + ".pdf");
            if (written && file2.exists()) {
                DocUtils.addRecentFile(this,file2.getAbsolutePath());

                MediaScanClient client = new MediaScanClient(dir+"/" + fileName + ".pdf");
                MediaScannerConnection scanner = new MediaScannerConnection(this, client);
                // The client and the connection refer to each other, so the connection is handed
                // to the client after both are built, before connect() starts the scan.
                client.setConnection(scanner);
                scanner.connect();
                showSuccessDialog(dir+"/" +fileName + ".pdf");
            } else {
                Toast.makeText(this, R.string.create_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale must be applied before setContentView, so the strings inflated into the
        // layout and dialogs come out in the chosen language.
        String lang = AppLaunchCounter.getLanguage(TexttoPDFActivity.this);
        Locale locale = new Locale(lang);
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            // Before API 17 there is no setLocale, so the public locale field is assigned instead.
            config.locale = locale;
        }
        res.updateConfiguration(config, dm);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_textto_pdf);
        setSupportActionBar(binding.toolbar);
        //--------------analytics----------------
        analytics = FirebaseAnalytics.getInstance(this);
        // onOptionsItemSelected reads this field when the done item is tapped.
        textInput = binding.content.inputText;
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        // The toolbar's back arrow closes the activity rather than relying on the activity's up
        // navigation.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AdsHelper.loadAd(TexttoPDFActivity.this);

        // onCreate runs again each time the activity is recreated, for example on rotation, so the
        // event is logged once per creation, not once per visit.
        Bundle b = new Bundle();
        b.putString(FileTypeConstants.ACTION_PDF_OPERATION,FileTypeConstants.ACTION_TEXT_TO_PDF);
        analytics.logEvent(FileTypeConstants.ACTION_TOTAL_PDF_OPERATION,b);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_text_to_pdf, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.action_done) {
            // Text made only of whitespace counts as empty, but the untrimmed text is what
            // createPdf writes.
            if (textInput.getText().toString().trim().length() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // This local binding shadows the activity's binding field inside the dialog code.
                final DialogConvertTextToPdfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(TexttoPDFActivity.this), R.layout.dialog_convert_text_to_pdf, null, false);
                builder.setView(binding.getRoot());
                final EditText fileNameInput = binding.fileNameInput;
                final CheckBox passwordCheckBox = binding.passwordCheckBox;
                final EditText passwordInput = binding.passwordInput;
                final TextInputLayout passwordLayout = binding.passwordLayout;
                final TextView subtitle = binding.subtitleView;
                final TextView hint = binding.hintView;
                subtitle.setVisibility(View.GONE);
                hint.setVisibility(View.GONE);
                final RadioButton noPassword = binding.noPasswordRadio;
                final RadioButton password = binding.passwordRadio;
                final RelativeLayout cancel = binding.cancelButton;
                final RelativeLayout ok = binding.confirmButton;
                // The suggested name is "Text_to_PDF_" plus the date as ddMMyyyy, an underscore
                // and the time as HHmmss. That gives 8 digits, "_", then 6 digits. If formatting
                // fails, only the prefix remains.
                String fileName="";
                try {
                    SimpleDateFormat dformat = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());
                    String date = dformat.format(new Date());
                    SimpleDateFormat dformat1 = new SimpleDateFormat("HHmmss", Locale.getDefault());
                    String time = dformat1.format(new Date());
                     fileName = date + "_" + time;
                }catch (Exception e){
                    fileName="";
                }

                fileNameInput.setText("Text_to_PDF_" + fileName);
                // The checkbox alone decides whether the password field shows and whether a
                // password is passed on. The radio buttons are tracked separately.
                passwordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        int visibility;
                        if (isChecked) {
                            visibility = View.VISIBLE;
                        } else {
                            visibility = View.GONE;
                        }
                        passwordLayout.setVisibility(visibility);
                    }
                });
                // Unchecking a box that is already unchecked does not fire the listener, so the
                // next line hides the password field explicitly.
                passwordCheckBox.setChecked(false);
                passwordLayout.setVisibility(View.GONE);

                // The two radio buttons are kept exclusive by hand: each click sets one checked
                // and the other unchecked.
                noPassword.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        noPassword.setChecked(true);
                        password.setChecked(false);
                        passwordEnabled = false;
                    }
                });
                password.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        noPassword.setChecked(false);
                        password.setChecked(true);
                        passwordEnabled = true;
                    }
                });
                password.setChecked(false);
                noPassword.setChecked(true);
                final AlertDialog dialog = builder.create();
                // A transparent window background lets the dialog layout's own shape show without
                // the default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Checks run in order: a missing password (only when the checkbox is
                        // ticked), then an empty file name. The name is not trimmed, so a name of
                        // only spaces passes.
                        if (passwordCheckBox.isChecked() && passwordInput.getText().length() == 0) {
                            DocUtils.showWarningDialog(TexttoPDFActivity.this, getString(R.string.please_enter_password));
                            return;
                        } else if (fileNameInput.length() == 0) {
                            DocUtils.showWarningDialog(TexttoPDFActivity.this,getString(R.string.enter_pdf_file_name));
                            return;
                        } else {
                            dialog.cancel();
                            // The dialog closes before createPdf runs synchronously on the main
                            // thread. An unchecked box passes "", which createPdf treats as no
                            // encryption.
                            createPdf(textInput.getText().toString(), fileNameInput.getText().toString(),passwordCheckBox.isChecked() ? passwordInput.getText().toString() : "");
                            return;
                        }
                    }
                });

                // Returning true marks the done item as handled; the empty-text branch returns
                // false after showing its warning.
                return true;
            } else {
                DocUtils.showWarningDialog(TexttoPDFActivity.this,getString(R.string.enter_text_before_Create_pdf_message));
                return false;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showSuccessDialog(final String filePath){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final DialogSuccessfullyImagePdfBinding binding = DataBindingUtil.inflate(LayoutInflater.from(TexttoPDFActivity.this), R.layout.dialog_successfully_image_pdf, null, false);
        builder.setView(binding.getRoot());
        final Button shareButton = binding.shareButton;
        final Button viewButton = binding.openButton;

        TextView locationView = binding.pathText;
        TextView nameView = binding.nameText;
        File file = new File(filePath);
        // Takes everything after the last "/". For example, ".../Document Reader/notes.pdf" gives
        // "notes.pdf", which is passed to the viewer.
        String filename = filePath.substring(filePath.lastIndexOf("/") + 1);
        // "/storage/emulated/0/Document Reader" is shown as "Internal Storage/Document Reader". A
        // parent path on any other mount is shown unchanged.
        locationView.setText(file.getParent().replace("/storage/emulated/0/","Internal Storage/"));
        nameView.setText(file.getName());
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent();
                // A list with a single URI is sent through SEND_MULTIPLE, with a wildcard type so
                // any app that accepts files can receive it.
                shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                shareIntent.putExtra("android.intent.extra.SUBJECT", "");
                shareIntent.setType("*/*");
                ArrayList uris = new ArrayList();

                File file = new File(filePath);
                // The content URI uses the authority packageName + ".provider". getUriForFile
                // throws IllegalArgumentException if the file is outside the paths configured for
                // that provider.
                uris.add(FileProvider.getUriForFile(TexttoPDFActivity.this,
                        TexttoPDFActivity.this.getApplicationContext().getPackageName() + ".provider", file));

                shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                startActivity(shareIntent);

            }
        });
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent viewpdf = new Intent(TexttoPDFActivity.this, PDFViewActivity.class);
                viewpdf.putExtra("filename", filename);
                // PDFViewActivity receives both the bare name and the absolute path as extras.
                viewpdf.putExtra("filepath", filePath);
                viewpdf.setAction("a");
                startActivity(viewpdf);

            }
        });
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
