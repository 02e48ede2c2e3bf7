/*
 * Asks for the web address of a PDF, checks that it ends in .pdf and that a network is present,
 * then navigates to the viewer. The address is passed in the navigation bundle under
 * "URLtoviewpDF", the key ViewPDFFragment reads. Every rejected input gets the same "enter a valid
 * URL" warning.
 */
package com.obtenor.office.reader.pdfoption.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.support.CustomTypefaceSpan;

import androidx.databinding.DataBindingUtil;
import unnamed.DocUtils;
import unnamed.FragmentEnterUrlBinding;

@SuppressWarnings("all")
public class EnterURLFragment extends Fragment {
    public FragmentEnterUrlBinding binding;
    public EditText urlInput;
    public Button clearButton, openButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated takes the widgets from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_url, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Set Font
        Typeface tf = Typeface.createFromAsset(requireActivity().getAssets(), "googlesans_bold.ttf");
        // The bold font span covers the whole title string before it is set as the activity title.
        CharSequence title = getString(R.string.view_pdf);
        SpannableString s = new SpannableString(title);
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", tf);
        s.setSpan(typefaceSpan, 0, s.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        requireActivity().setTitle(s);

        urlInput = binding.urlInput;
        clearButton = binding.clearButton;
        openButton = binding.openButton;
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                urlInput.setText("");
            }
        });
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the trimmed length is checked. The text with its spaces is what the
                // extension check reads and what gets navigated to.
                if(urlInput.getText().toString().trim().length() > 0){
                    String url = urlInput.getText().toString();

                    if(url.contains(".")){
                        // The extension runs from the last dot to the end and is lowercased, so
                        // any casing matches. "Doc.PDF" gives ".pdf" and passes, but "doc.pdf?x=1"
                        // gives ".pdf?x=1" and is rejected.
                        String ext = url.substring(urlInput.getText().toString().lastIndexOf(".")).toLowerCase();
                        if(ext.equals(".pdf") || ext.equals(".PDF")){
                            // Rejects input that begins with the extension itself, such as ".pdf"
                            // alone.
                            if(!urlInput.getText().toString().startsWith(".pdf") && !urlInput.getText().toString().startsWith(".PDF")){
                                //                 ********************   Open in Fragment ********************
                                if(isNetworkAvailable(requireActivity())) {
                                    // The key must match what ViewPDFFragment reads in
                                    // onViewCreated.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("URLtoviewpDF", "" + urlInput.getText().toString());
                                    NavHostFragment.findNavController(com.obtenor.office.reader.pdfoption.fragment.EnterURLFragment.this)
                                            .navigate(R.id.action_FirstFragment_to_SecondFragment,bundle);

                                }else{
                                    String textToast = "" + getString(R.string.no_network);
                                    Toast.makeText(requireActivity(), textToast, Toast.LENGTH_SHORT).show();
                                }
                                // The keyboard is hidden whether the fragment navigated or showed
                                // the no-network toast.
                                hideKeyboard(requireActivity());
                            }else{
                                //Enter a valid URL
                                DocUtils.showWarningDialog(requireActivity(),getString(R.string.enter_a_valid_url));
                                return;
                            }

                        }else{
                            DocUtils.showWarningDialog(requireActivity(),getString(R.string.enter_a_valid_url));
                            return;
                        }

                    }else{
                        //Enter a valid URL
                        DocUtils.showWarningDialog(requireActivity(),getString(R.string.enter_a_valid_url));
                        return;
                    }

                }else{
                    DocUtils.showWarningDialog(requireActivity(),getString(R.string.enter_a_valid_url));
                    return;
                }

            }
        });
    }

    // Hide keyboard---------
 public  void hideKeyboard(Activity activity) {
     InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
     // check if no view has focus:
     View view = activity.getCurrentFocus();
     // When nothing has focus, a new View supplies the window token passed to
     // hideSoftInputFromWindow.
     if (view == null) {
         view = new View(activity);
     }
     inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
 }

    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true whenever the system reports an active network; its connection state is not
        // read.
        return connectivity.getActiveNetworkInfo() != null;
    }


}
