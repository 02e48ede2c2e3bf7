/*
 * Screen where the user gathers PDF files, orders them and merges them into one. Picked paths come
 * back from SearchViewActivity into selectedFiles, which the adapter shows and which the move and
 * remove callbacks edit in place. The merge dialog copies that list to an array and hands it, with
 * name, order and password, to MergeClickListener. Visibility of the done item, merge button and
 * empty and list layouts follows the list size, and onMergeFinished resets them after a merge.
 */
package com.obtenor.office.reader.pdfoption;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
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
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obtenor.office.reader.SearchViewActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import unnamed.DocUtils;
import unnamed.ActivityMergePdfBinding;
import unnamed.AppLaunchCounter;
import unnamed.FileTypeConstants;
import unnamed.DialogConvertTextToPdfBinding;
import unnamed.AdsHelper;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import unnamed.BaseActivity;
import unnamed.MergeCallbacks;
import unnamed.MergeFileAdapter;

public class MergePDFActivity extends BaseActivity implements MergeFileAdapter.Listener,MergeCallbacks {
    public ActivityMergePdfBinding binding;

    public String password;
    public boolean ascending = true;
    public ArrayList<String> selectedFiles;
    public MergeFileAdapter adapter;
    public RecyclerView fileList ;
    public Button mergeButton;
    public ConstraintLayout emptyLayout,listLayout;
    public FirebaseAnalytics analytics;
    public CardView addFileCard;
    public ProgressDialog progressDialog ;

    /**
     * Built from the same prefix MergeClickListener uses for its existence check, so both agree on
     * where the merged file goes.
     */
    public String outputDir = Environment.getExternalStorageDirectory() + DocUtils.appFolderName + "/";
    public AdView adView;
    public boolean passwordProtected = false;
    /**
     * Assigned in onCreateOptionsMenu; the result, remove and finish callbacks call it without a
     * null check, so they depend on the menu having been created.
     */
    public MenuItem doneMenuItem;

    // Static accessors used by the merge dialog click listeners.
    public static boolean isAscending(MergePDFActivity activity) {
        return activity.ascending;
    }

    /**
     * Each setter returns the value it stored, so a call can be used inline.
     */
    public static boolean setAscending(MergePDFActivity activity, boolean ascending) {
        activity.ascending = ascending;
        return ascending;
    }

    public static boolean isPasswordProtected(MergePDFActivity activity) {
        return activity.passwordProtected;
    }

    public static boolean setPasswordProtected(MergePDFActivity activity, boolean passwordProtected) {
        activity.passwordProtected = passwordProtected;
        return passwordProtected;
    }

    public static String getPassword(MergePDFActivity activity) {
        return activity.password;
    }

    public static String setPassword(MergePDFActivity activity, String password) {
        activity.password = password;
        return password;
    }

    public static String getOutputDir(MergePDFActivity activity) {
        return activity.outputDir;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language is applied to the resources before setContentView, so the layout and
        // strings inflated afterwards come out in that language.
        String lang1 = AppLaunchCounter.getLanguage(MergePDFActivity.this);

        Locale localeL = new Locale(lang1);
        Resources res1 = this.getResources();
        Configuration config = res1.getConfiguration();
        DisplayMetrics dm = res1.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(localeL);
        } else {
            config.locale = localeL;
        }
        res1.updateConfiguration(config, dm);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_merge_p_d_f);

        setSupportActionBar(binding.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("file_path", "");
                // Result code 10 with an empty "file_path" extra is what this screen returns
                // whenever it closes through the toolbar or the back key.
                setResult(10, intent);
                finish();
            }
        });

        selectedFiles = new ArrayList<>();
        adapter = new MergeFileAdapter(this, selectedFiles, this);
        emptyLayout = binding.content.emptyLayout;
        listLayout = binding.content.listLayout;
        addFileCard = binding.content.addFileCard;

        progressDialog =   new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);

        fileList = binding.content.fileList;
        fileList.setLayoutManager(new LinearLayoutManager(this));
        fileList.setAdapter(adapter);

        analytics = FirebaseAnalytics.getInstance(this);

        mergeButton = binding.content.mergeButton;
        mergeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMergeDialog();
            }
        });

        addFileCard = binding.content.addFileCard;
        addFileCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker launch as the add menu action; request code 10 routes the picked
                // paths to onActivityResult.
                Intent in = new Intent(MergePDFActivity.this, SearchViewActivity.class);
                in.putExtra("type","multiselectpick");
                startActivityForResult(in,10);
            }
        });



        adView = AdsHelper.loadBanner(this, binding.content.adContainer, binding.content.adLayout);
        AdsHelper.loadAd(this);

        Bundle bundle = new Bundle();
        bundle.putString(FileTypeConstants.ACTION_PDF_OPERATION, FileTypeConstants.ACTION_MERGE_PDF);
        analytics.logEvent(FileTypeConstants.ACTION_TOTAL_PDF_OPERATION, bundle);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker closed without data leaves the list and all visibility unchanged.
        if(data==null){
            return;
        }
        if(requestCode==10)
        {
            ArrayList<String> filesList = data.getStringArrayListExtra("file_path");
            // Picked paths are appended without checking for ones already present, so picking the
            // same file twice lists it twice.
            if(filesList!=null && !filesList.isEmpty() && filesList.get(0)!=null){
                selectedFiles.addAll(filesList);
                adapter.notifyDataSetChanged();

                emptyLayout.setVisibility(View.GONE);
                listLayout.setVisibility(View.VISIBLE);
                // Two or more files hide the merge button and show done; exactly one shows a hint
                // and keeps done hidden, so a first pick of a single file leaves the merge button
                // visible and done hidden.
                if(selectedFiles.size()>1){
                    mergeButton.setVisibility(View.GONE);
                    doneMenuItem.setVisible(true);
                }
                if(selectedFiles.size() ==1 ){
                    Toast.makeText(MergePDFActivity.this,getString(R.string.pick_one_pdf_to_merge_message), Toast.LENGTH_SHORT).show();
                    doneMenuItem.setVisible(false);

                }

            }
            else if(filesList!=null && !filesList.isEmpty() && filesList.get(0)!=null){
                Toast.makeText(MergePDFActivity.this,getString(R.string.password_protect_not_allowed), Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_merge_pdf, menu);
         doneMenuItem = menu.findItem(R.id.action_done);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_add) {
            Intent in = new Intent(this,SearchViewActivity.class);
            in.putExtra("type","multiselectpick");
            startActivityForResult(in,10);
            return true;
        }
        if (id == R.id.action_done) {
            showMergeDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(String paths) {


    }

    @Override
    public void onRemove(String paths) {
        try {
            // Removes only the first equal entry when a path is listed more than once; any
            // exception thrown in this block is swallowed.
            selectedFiles.remove(paths);
            adapter.notifyDataSetChanged();
            // Dropping to one file hides both merge triggers, so another file must be added before
            // merging again.
            if(selectedFiles.size() ==1 ){
                mergeButton.setVisibility(View.GONE);
                doneMenuItem.setVisible(false);
                Toast.makeText(MergePDFActivity.this,getString(R.string.pick_one_pdf_to_merge_message), Toast.LENGTH_SHORT).show();
            }
            if(selectedFiles.isEmpty()){
                emptyLayout.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.GONE);
            }

        }catch (Exception e){}

    }

    public void showMergeDialog(){

        // Array copy taken now; list edits made while the dialog is open do not reach the listener
        // built below.
        final String[] paths = selectedFiles.toArray(new String[0]);

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        DialogConvertTextToPdfBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_convert_text_to_pdf, null, false);
        dialogBuilder.setView(dialogBinding.getRoot());

        EditText fileName = dialogBinding.fileNameInput;
        CheckBox checkBox = dialogBinding.passwordCheckBox;
        TextInputEditText passwordText = dialogBinding.passwordInput;

        final TextInputLayout passwordLayout = dialogBinding.passwordLayout;

        dialogBinding.orderTitle.setVisibility(View.VISIBLE);
        dialogBinding.orderGroup.setVisibility(View.VISIBLE);

        RadioButton radioButtonDescending = dialogBinding.radioDescending;
        RadioButton radioButtonAscending = dialogBinding.radioAscending;

        RelativeLayout cancelButton = dialogBinding.cancelButton;
        RelativeLayout  proceedButton = dialogBinding.confirmButton;

        // If formatting throws, time stays empty and the suggested name becomes just "Merge_PDF_".
        SimpleDateFormat simpleDate = null;
        SimpleDateFormat simpleDate1 = null;
        String time="";

        try {

            simpleDate = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());
            String currDate = simpleDate.format(new Date());

            simpleDate1 = new SimpleDateFormat("HHmmss", Locale.getDefault());
            time = simpleDate1.format(new Date());

            // The suggestion is day, month and year digits, an underscore, then hour, minute and
            // second digits, each in the device locale.
            time = currDate + "_" + time;

        } catch (Exception e) {}

        fileName.setText("Merge_PDF_" + time);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordLayout.setVisibility(View.VISIBLE);

                }
                else {
                    passwordLayout.setVisibility(View.GONE);
                }
            }
        });
        // setChecked(false) on a box that is already unchecked does not fire the listener, so the
        // password layout is also hidden explicitly.
        checkBox.setChecked(false);
        passwordLayout.setVisibility(View.GONE);

        radioButtonDescending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each radio button clears the other itself and writes the ascending field that
                // MergeClickListener later reads through isAscending.
                radioButtonDescending.setChecked(true);
                radioButtonAscending.setChecked(false);
                ascending = false;
            }
        });
        radioButtonAscending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioButtonDescending.setChecked(false);
                radioButtonAscending.setChecked(true);
                ascending = true;
            }
        });
        // Every opening of the dialog resets the order to descending, overriding any choice made
        // the last time.
        radioButtonAscending.setChecked(false);
        radioButtonDescending.setChecked(true);
        ascending = false;

        final AlertDialog dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The button listeners below are attached after show; clicks are handled on the main
        // thread only after this method returns, so none arrive before they are set.
        dialog.show();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        // The listener gets the views themselves and reads their text only when proceed is
        // pressed.
        proceedButton.setOnClickListener(new MergeClickListener(this,checkBox,passwordText,fileName,dialog,paths));




    }

    @Override
    public void onMoveUp(int position) {

        // Swaps with the previous entry, so position 2 exchanges indexes 2 and 1; position 0 would
        // reach index -1, which Collections.swap rejects with an exception.
        Collections.swap(selectedFiles, position, position-1);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onMoveDown(int position) {

        // Swaps with the next entry, so position 1 exchanges indexes 1 and 2; the last position
        // would reach past the end and throw.
        Collections.swap(selectedFiles, position, position+1);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showProgress() {
        // Part of MergeCallbacks; the same dialog is dismissed in onMergeFinished.
        progressDialog.show();

    }

    @Override
    public void onMergeFinished(boolean success, String message) {
        progressDialog.dismiss();

        // The list is cleared and the password flag reset whatever the outcome, so the next merge
        // starts with no files, the empty placeholder and the flag off.
        selectedFiles.clear();
        adapter.notifyDataSetChanged();
        doneMenuItem.setVisible(false);
        emptyLayout.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.GONE);
        passwordProtected = false;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Each banner lifecycle call is guarded because adView may be null; pause and destroy run
        // before the super call, resume after it.
        if (adView != null) {
            adView.resume();
        }


    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    // Every key press is consumed; only back closes the screen with an empty result.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent();
            intent.putExtra("file_path", "");
            setResult(10, intent);
            finish();
        }
        return true;

    }


}
