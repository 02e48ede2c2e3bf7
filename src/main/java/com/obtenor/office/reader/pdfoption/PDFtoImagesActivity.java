/*
 * Lets the user pick a PDF, checks in the background whether it opens without a password, asks for
 * one when it does not, and then runs a conversion task whose progress strings fill a two-column
 * grid. Control runs from the select card to SearchViewActivity (request code 10), then to
 * onActivityResult, PasswordCheckTask, the optional password dialog and startConversion, and
 * finally to the PdfConversionListener callbacks. Shared state: pdfPath, password, fileSelected,
 * the two task fields and imagePaths, which resetView restores. deleteMenuItem comes from
 * onCreateOptionsMenu and is toggled by the selection, dialog and menu handlers.
 */
package com.obtenor.office.reader.pdfoption;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obtenor.office.reader.SearchViewActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.AdsHelper;
import androidx.appcompat.app.AlertDialog;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogEnterPasswordBinding;
import unnamed.DocUtils;
import unnamed.DocumentPasswordChecker;
import unnamed.FileTypeConstants;
import unnamed.PasswordProtectedException;
import unnamed.PdfConversionListener;
import unnamed.PdfPagesAdapter;
import unnamed.ActivityPdfToImagesBinding;
import unnamed.PdfToImagesTask;

public class PDFtoImagesActivity extends BaseActivity {

    private ActivityPdfToImagesBinding binding;
    /**
     * Created in setupRecycler and handed to pagesAdapter; resetView clears it and then notifies
     * the adapter.
     */
    ArrayList<String> imagePaths;
    PdfPagesAdapter pagesAdapter;
    /**
     * Drives the select card: false opens the picker, true resets the screen instead.
     */
    boolean fileSelected = false;
    /**
     * Empty string means no file is selected; set in onActivityResult and cleared on reset or
     * rejection.
     */
    String pdfPath = "";
    /**
     * Stays empty until the dialog accepts a password; startConversion passes it to
     * PdfToImagesTask, and error or cancel empties it again.
     */
    String password = "";
    AlertDialog passwordDialog;
    private ConstraintLayout initialLayout;
    private ConstraintLayout resultLayout;
    private RecyclerView recyclerView;
    private FloatingActionButton fab;
    private TextView statusText;
    private ProgressBar progressBar;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Non-null only while a conversion runs; the select card, resetView and onBackPressed cancel
     * it and set it back to null.
     */
    private AsyncTask<Context, Integer, String> conversionTask = null;
    private CardView selectCard;
    /**
     * Assigned in onCreateOptionsMenu, so it is null until the options menu has been created.
     */
    MenuItem deleteMenuItem;
    /**
     * Held so onBackPressed can cancel a check still in flight; onPostExecute clears it.
     */
    AsyncTask<Boolean, Boolean, Boolean> passwordTask = null;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String language = AppLaunchCounter.getLanguage(this);
        Locale myLocale = new Locale(language);
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();

        // setLocale exists from API 17 on; older versions assign the public field directly. Either
        // way the change is pushed before setContentView, so the layout inflates with strings in
        // the chosen language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        res.updateConfiguration(conf, dm);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_p_d_fto_images);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        // Makes sure the shared output folder under external storage exists before any operation
        // runs.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Document Reader";
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initialLayout = binding.content.initialLayout;
        resultLayout = binding.content.resultLayout;
        selectCard = binding.content.selectCard;

        statusText = binding.statusText;
        progressBar = binding.progressBar;
        fab = binding.fab;
        recyclerView = binding.content.recyclerView;

        // Both calls need the views bound just above. resetView also puts the screen in its
        // starting state: initial layout visible, grid and result hidden.
        setupRecycler();
        resetView();
        selectCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card does one of three things: it cancels a running conversion, opens the
                // picker when nothing is chosen, or clears the current choice.
                if (conversionTask != null) {
                    conversionTask.cancel(true);
                    conversionTask = null;
                } else {
                    if (!fileSelected) {
                        Intent i = new Intent(PDFtoImagesActivity.this, SearchViewActivity.class);
                        i.putExtra("type", FileTypeConstants.ACTION_INTERNAL_PICK_PDF_IMAGE);
                        PDFtoImagesActivity.this.startActivityForResult(i, 10);
                    } else {
                        resetView();
                    }
                }
            }
        });

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The returned banner is kept so the lifecycle methods below can pause, resume and destroy
        // it.
        adView = AdsHelper.loadBanner(this, binding.content.adContainer, binding.content.adPlaceholder);

        AdsHelper.loadAd(this);

        // Logs one generic PDF operation event, tagged with this operation's type.
        Bundle args = new Bundle();
        args.putString(FileTypeConstants.KEY_TYPE, FileTypeConstants.ACTION_PDF_OPERATION);
        firebaseAnalytics.logEvent(FileTypeConstants.ACTION_TOTAL_PDF_OPERATION, args);

    }

    private void setupRecycler() {
        RecyclerView rv = binding.content.recyclerView;
        rv.setHasFixedSize(true);
        // Two columns, so page results lay out in pairs.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.invalidateItemDecorations();
        this.imagePaths = new ArrayList<>();
        PdfPagesAdapter pdfPagesAdapter = new PdfPagesAdapter(this.imagePaths, this);
        this.pagesAdapter = pdfPagesAdapter;
        rv.setAdapter(pdfPagesAdapter);
        // Taps are detected only to read the child position. onInterceptTouchEvent always returns
        // false, so the grid never takes touches from its children.
        rv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            GestureDetector mGestureDetector = new GestureDetector(PDFtoImagesActivity.this.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });


            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View childView = rv.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    if (mGestureDetector.onTouchEvent(e)) {
                        rv.getChildAdapterPosition(childView);
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });
    }

    /**
     * Opening the document with the entered bytes succeeds only for a usable password.
     * PasswordProtectedException and IOException both yield false, so an unreadable file counts as
     * a wrong password. getBytes() uses the platform default charset.
     */
    public boolean checkPassword(String path, String enteredPassword) {
        try {
            new DocumentPasswordChecker(path, enteredPassword.getBytes());
            return true;
        } catch (PasswordProtectedException ignored) {
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Cancels any conversion and returns to the initial layout with no file and an empty grid. It
     * leaves passwordTask and deleteMenuItem alone, so callers hide the delete item themselves.
     */
    private void resetView() {
        if (conversionTask != null) {
            conversionTask.cancel(true);
            conversionTask = null;
        }
        recyclerView.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        initialLayout.setVisibility(View.VISIBLE);
        hideProgressBar();
        this.fileSelected = false;
        this.pdfPath = "";
        if (imagePaths != null) {
            this.imagePaths.clear();
        }
        if (pagesAdapter != null) {
            pagesAdapter.notifyDataSetChanged();
        }
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means the picker closed without returning anything.
        if (data == null) {
            return;
        }
        if (requestCode == 10) {
            String path = data.getStringExtra("file_path");
            // An empty path means nothing was picked, and the current state is kept.
            if (!path.equals("")) {
                this.pdfPath = path;
                // Compares the text after the last dot, lowercased, with "pdf": "/docs/Report.PDF"
                // gives "pdf" and is accepted, while "/docs/notes.txt" gives "txt" and is
                // rejected. With no dot, lastIndexOf returns -1, so the whole path is compared.
                if (!path.substring(path.lastIndexOf(".") + 1).toLowerCase().equals("pdf") && !path.substring(path.lastIndexOf(".") + 1).toLowerCase().equals("PDF")) {
                    Toast.makeText(this, "" + getString(R.string.only_pdf_allowed), Toast.LENGTH_SHORT).show();
                    this.pdfPath = "";
                } else if (this.pdfPath == null) {
                    this.pdfPath = "";
                    Toast.makeText(this, "" + getString(R.string.corroup_or_password_pdf_message), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // The file is marked selected before the password check finishes, so the
                        // select card now resets instead of picking.
                        this.fileSelected = true;
                        showResultList();
                        PasswordCheckTask passwordCheckTask = new PasswordCheckTask(this, this.pdfPath);
                        // Stored so onBackPressed can cancel the check.
                        this.passwordTask = passwordCheckTask.execute(new Boolean[0]);
                    } catch (Exception e) {
                        this.pdfPath = "";
                        Toast.makeText(this, "" + getString(R.string.pdf_error_message), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Opens the PDF off the main thread with no password, showing a progress dialog meanwhile. On
     * the main thread it then resets, prompts for a password, or starts the conversion.
     */
    public class PasswordCheckTask extends AsyncTask<Boolean, Boolean, Boolean> {
        public Context context;
        public ProgressDialog progressDialog;
        public String pdfPath;

        public PasswordCheckTask(Context context, String pdfPath) {
            this.context = context;
            this.pdfPath = pdfPath;
        }

        @Override
        public void onPreExecute() {
            // Built from the context given at construction, which is the activity itself.
            ProgressDialog dialog = new ProgressDialog(this.context);
            this.progressDialog = dialog;
            dialog.setMessage(PDFtoImagesActivity.this.getString(R.string.please_wait));
            this.progressDialog.setIndeterminate(false);
            this.progressDialog.show();
        }

        // Returns true when the PDF cannot be opened without a password, null when it cannot be
        // read at all.
        @Override
        public Boolean doInBackground(Boolean... params) {
            try {
                new DocumentPasswordChecker(this.pdfPath);
                return false;
            } catch (PasswordProtectedException ignored) {
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }


        @Override
        public void onPostExecute(Boolean needsPassword) {
            this.progressDialog.dismiss();
            // Cleared first, so onBackPressed does not try to cancel a task that has already
            // finished.
            PDFtoImagesActivity.this.passwordTask = null;
            if (needsPassword == null) {
                Toast.makeText(PDFtoImagesActivity.this, R.string.pdf_error_message, Toast.LENGTH_SHORT).show();
                PDFtoImagesActivity.this.resetView();
                return;
            }
            if (needsPassword) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PDFtoImagesActivity.this);
                DialogEnterPasswordBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(PDFtoImagesActivity.this), R.layout.dialog_enter_password, null, false);
                builder.setView(dialogBinding.getRoot());
                EditText editText = dialogBinding.passwordInput;
                RelativeLayout okButton = dialogBinding.okButton;
                RelativeLayout cancelButton = dialogBinding.cancelButton;
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String enteredPassword = editText.getText().toString();
                        // An empty entry shows a warning and leaves the dialog open.
                        if (enteredPassword.length() == 0) {
                            PDFtoImagesActivity activity = PDFtoImagesActivity.this;
                            DocUtils.showWarningDialog(activity, activity.getString(R.string.enter_pdf_password));
                        } else if (PDFtoImagesActivity.this.checkPassword(PDFtoImagesActivity.this.pdfPath, enteredPassword)) {
                            PDFtoImagesActivity.this.passwordDialog.dismiss();
                            // The password must be stored before startConversion, which reads
                            // this.password when it builds the task.
                            PDFtoImagesActivity.this.password = enteredPassword;
                            PDFtoImagesActivity.this.startConversion();
                        } else {
                            PDFtoImagesActivity activity = PDFtoImagesActivity.this;
                            DocUtils.showWarningDialog(activity, activity.getString(R.string.enter_pdf_password_wrong));
                            // A wrong password keeps the dialog open for another try and hides the
                            // delete action.
                            PDFtoImagesActivity.this.deleteMenuItem.setVisible(false);
                        }
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PDFtoImagesActivity.this.passwordDialog.dismiss();
                        PDFtoImagesActivity.this.password = "";
                        PDFtoImagesActivity.this.resetView();
                        PDFtoImagesActivity.this.deleteMenuItem.setVisible(false);
                    }
                });
                PDFtoImagesActivity.this.passwordDialog = builder.create();
                PDFtoImagesActivity.this.passwordDialog.setCanceledOnTouchOutside(false);
                // Not cancelable, so the only ways out are OK with a correct password or the
                // Cancel button.
                PDFtoImagesActivity.this.passwordDialog.setCancelable(false);
                // A transparent window background lets only the inflated layout draw.
                PDFtoImagesActivity.this.passwordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                PDFtoImagesActivity.this.passwordDialog.show();
                return;
            }
            // No password is needed, so password stays empty, either from the start or from an
            // earlier reset.
            PDFtoImagesActivity.this.startConversion();
        }
    }

    /**
     * Stores the task before executing it, so any cancel path can reach it while it runs.
     */
    private void startConversion() {
        PdfToImagesTask pdfToImagesTask = new PdfToImagesTask(this, this.password, this.pdfPath, new PdfConversionListener() {
            @Override
            public void onProgress(String message, String text) {
                // onProgress updates a view and the adapter, so both steps are posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // text goes to the status line; message is appended to the grid as one
                        // item.
                        statusText.setText(text);
                        PDFtoImagesActivity.this.pagesAdapter.addItem(message);
                    }
                });
            }

            @Override
            public void onComplete() {
                showResultList();
                hideProgressBar();
                conversionTask = null;
                resultLayout.setVisibility(View.VISIBLE);
                initialLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                password = "";
                hideProgressBar();
                if (conversionTask != null) {
                    conversionTask = null;
                }
            }

            @Override
            public void onCancelled() {
                password = "";
                resetView();
            }
        });
        this.conversionTask = pdfToImagesTask;
        showProgressBar();
        pdfToImagesTask.execute(new Context[0]);
    }

    /**
     * Shows the grid and reveals the delete action. imagePaths is non-null after setupRecycler, so
     * the item is always shown here.
     */
    private void showResultList() {
        recyclerView.setVisibility(View.VISIBLE);
        if (this.imagePaths != null) {
            deleteMenuItem.setVisible(true);
        }

    }

    /**
     * Deletes only the direct entries of the cache folder and ignores each File.delete result. A
     * non-directory path is skipped.
     */
    private void clearCache() {
        File dir = new File(DocUtils.getCacheFolderPath(this));
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }

        }

    }

    /**
     * Stops both background tasks and empties the cache before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (this.conversionTask != null) {
            this.conversionTask.cancel(true);
            this.conversionTask = null;
        }
        if (this.passwordTask != null) {
            this.passwordTask.cancel(true);
            this.passwordTask = null;
        }

        clearCache();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        MenuItem deleteItem = menu.findItem(R.id.action_delete);
        this.deleteMenuItem = deleteItem;
        // Hidden at first; showResultList reveals it once a file is picked.
        deleteItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Delete clears the selection and results, then hides itself until the next pick.
        if (itemId == R.id.action_delete) {
            resetView();
            this.deleteMenuItem.setVisible(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
