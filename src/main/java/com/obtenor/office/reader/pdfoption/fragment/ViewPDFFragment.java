/*
 * Downloads a PDF from the URL in its arguments and shows it in a PDFView. onViewCreated shows the
 * loading state and schedules loadPdf, which opens the stream on a background thread and
 * configures the view on the main thread. The viewer's callbacks update the title and the current
 * page (onPageChanged) and hide the loading UI (loadComplete). A password error opens the password
 * dialog, which calls loadPdf again. Any other failure sets the shared loadFailed flag, and the
 * error dialog then leaves the screen.
 */
package com.obtenor.office.reader.pdfoption.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfDocument;
import com.obtenor.office.reader.support.CustomTypefaceSpan;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import unnamed.DialogErrorBinding;
import unnamed.DialogEnterPasswordBinding;
import unnamed.DocUtils;
import unnamed.FragmentViewPdfBinding;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

@SuppressWarnings("all")
public class ViewPDFFragment extends Fragment implements OnPageChangeListener, OnPageErrorListener, OnPageScrollListener, OnLoadCompleteListener {

    public FragmentViewPdfBinding binding;
    public PDFView pdfView;
    public TextView loadingText;
    public ProgressBar progressBar;
    /**
     * Shared by the loader thread and the main thread. Nothing resets it to false, so once set,
     * every later loadPdf call just shows the error dialog.
     */
    public boolean loadFailed = false;
    /**
     * Follows the last page reported by onPageChanged and is passed to defaultPage(), so a reload
     * after a password prompt reopens at the same page.
     */
    public Integer defaultPage = 0;
    public String url = "";
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_pdf, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPageChanged(int page,int pageCount) {
        // The title is the URL's last path segment with "%20" replaced by spaces. "My%20File.pdf"
        // shows as "My File.pdf"; other escapes stay as they are.
        defaultPage = page;
        String filename = url.substring(url.lastIndexOf('/') + 1);
        //Set Font
        Typeface tf = Typeface.createFromAsset(requireActivity().getAssets(), "googlesans_bold.ttf");
        CharSequence title = String.format("%s", filename.replace("%20"," "));
        SpannableString s = new SpannableString(title);
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", tf);
        s.setSpan(typefaceSpan, 0, s.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        requireActivity().setTitle(s);
    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    public void onPageScrolled(int page, float positionOffset) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filled from the bundle that EnterURLFragment builds when it navigates here.
        url = getArguments().getString("URLtoviewpDF");

        loadingText = binding.loadingText;
        progressBar = binding.progressBar;
        pdfView = binding.pdfView;

        loadingText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // The viewer stays hidden until 500 ms after load() is called in loadPdf.
        pdfView.setVisibility(View.GONE);

        android.os.Handler handler  = new android.os.Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               // The first load passes an empty password. loadPdf starts its own thread, so this
               // runnable returns at once.
               loadPdf("");
            }
        },50);

    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();
        List<PdfDocument.Bookmark> bookmarks = pdfView.getTableOfContents();
        logBookmarks(bookmarks, "-");
        //Hide loading
        loadingText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // The gray background is set only once a document has loaded.
        pdfView.setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Both the close button and cancelling, by back or by touching outside, dismiss the dialog and
     * press back, leaving the viewer.
     */
    public void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        final DialogErrorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_error, null, false);
        builder.setView(binding.getRoot());
        final RelativeLayout closeLayout = binding.closeLayout;
        final AlertDialog dialog = builder.create();

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                requireActivity().onBackPressed();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.dismiss();
                requireActivity().onBackPressed();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * OK stores the password in DocUtils.currentFilter and reloads with it; a wrong one leads back to
     * onError, which opens a fresh dialog. Cancel or back finishes the activity.
     */
    public void showPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        final DialogEnterPasswordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), R.layout.dialog_enter_password, null, false);
        builder.setView(binding.getRoot());
        final EditText passwordInput = binding.passwordInput;
        final RelativeLayout cancelLayout = binding.cancelButton;
        final RelativeLayout okLayout = binding.okButton;
        // The input is masked both by its input type and by the transformation method.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        final AlertDialog dialog = builder.create();
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                requireActivity().finish();
            }
        });
        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DocUtils.currentFilter = passwordInput.getText().toString();
                loadPdf(passwordInput.getText().toString());
                // loadPdf returns at once because the download runs on a new thread, so the dialog
                // is dismissed before the reload finishes.
                dialog.dismiss();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Cancelling finishes the whole activity, while the error dialog only presses
                // back.
                requireActivity().finish();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public void logBookmarks(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            if (b.hasChildren()) {
                logBookmarks(b.getChildren(), sep + "-");
            }
        }
    }

    /**
     * Every failure path goes through this check, so the error dialog appears only after
     * loadFailed is set.
     */
    public final void showErrorIfFailed() {
        if (loadFailed) {
            showErrorDialog();
        }
    }

    /**
     * Opens a new stream from url on every call until a load has failed, including password
     * retries, off the main thread; the view is configured back on it. A URL that cannot be
     * opened, or any exception while configuring, sets loadFailed and shows the error dialog.
     */
    public final void loadPdf(String password) {
        new Thread(() -> {
            // Stays null when an earlier load has failed; the main-thread block then takes the
            // error branch and never reads it.
            InputStream opened = null;
            // After a failed load no new stream is opened; the error dialog shows again.
            if (!loadFailed) {
                try {
                    opened = new URL(url).openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                    loadFailed = true;
                }
            }
            // Copied into an effectively final variable so the lambda below can capture it.
            InputStream input = opened;
            // PDFView and the dialogs may be touched only on the main thread, so configuration is
            // posted to the main looper.
            new android.os.Handler(Looper.getMainLooper()).post(() -> {
                try {
                    if (loadFailed == false) {
                        PDFView.Configurator configurator = pdfView.fromStream(input).spacing(4);
                        configurator.password(password);
                        PDFView.Configurator config = configurator.onPageChange(ViewPDFFragment.this).onLoad(ViewPDFFragment.this).enableAnnotationRendering(true).onPageError(ViewPDFFragment.this);
                        config.onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable error) {
                                // Only this exact message opens the password prompt, and
                                // loadFailed stays false so the retry can open a new stream. Any
                                // other error, such as a damaged file, ends the loading for good.
                                if ("Password required or incorrect password.".equals(error.getLocalizedMessage())) {
                                    String textToast = "" + getString(R.string.password_error_messages);
                                    Toast.makeText(requireActivity(), textToast, Toast.LENGTH_SHORT).show();
                                    showPasswordDialog();
                                } else {
                                    loadFailed = true;
                                    showErrorIfFailed();
                                }

                            }
                        });

                        // Pages scroll vertically, with a drag handle, starting at defaultPage.
                        config.swipeHorizontal(false).scrollHandle(new DefaultScrollHandle(requireActivity()))
                                .defaultPage(defaultPage).load();


                        // The no-argument Handler binds to the current looper, which is the main
                        // one because this block runs there.
                        android.os.Handler handler = new android.os.Handler();
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                pdfView.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    } else {
                        showErrorIfFailed();
                    }

                } catch (Exception e) {
                    loadFailed = true;
                    showErrorIfFailed();
                }

            });
        }).start();
    }

}
