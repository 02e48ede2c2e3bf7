/*
 * Shows one image, from the path in the "IMAGEPATH" extra, in a TouchImageView loaded through
 * Glide, and lets the user save a copy. saveImage picks an unused "save_N.png" name in the folder
 * from the pdf_dir string and copies the file through copyFile. After a successful copy it starts
 * a media scan and shows a one-button confirmation built from the delete-dialog layout; on failure
 * it shows a toast. The back button and the toolbar's up arrow both finish the activity.
 */
package com.obtenor.office.reader.pdfoption;

import android.app.AlertDialog;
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
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.pdfoption.util.TouchImageView;

import java.io.File;
import java.util.Locale;
import java.util.Random;

import unnamed.ActivityImageViewBinding;
import unnamed.AdsHelper;
import unnamed.AppLaunchCounter;
import unnamed.DialogDeleteBinding;
import unnamed.DocUtils;
import unnamed.MediaScanClient;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;

public class ImageViewActivity extends AppCompatActivity {

    public Button backButton;
    public Button saveButton;
    public TouchImageView imageView;

    public String imagePath;
    public ActivityImageViewBinding binding;

    /**
     * The image is copied to a file named save_ plus a random number from 100 to 999, moved on by
     * one past any number a file in that folder already has, so no earlier save is overwritten.
     */
    public final void saveImage() {
        // The target folder is external storage plus the pdf_dir string, used as is.
        String mainDir = getResources().getString(R.string.pdf_dir);
        // Starts from a random number from 100 to 999 and steps up past taken names. If
        // save_412.png and save_413.png exist and 412 is drawn, the copy becomes save_414.png, and
        // numbers can go above 999.
        int next = randomInt(100, 999);
        File folder = new File(Environment.getExternalStorageDirectory() + mainDir);
        while (new File(folder, "save_" + next + ".png").exists()) {
            next++;
        }
        // Builds the same name the loop just checked, using folder plus "/".
        String newImageFullPath = folder.toString() + "/save_" + next + ".png";

        File imageFile = new File(imagePath);
        File newFile = new File(newImageFullPath);
        // copyFile swallows every error and says whether the copy was made; only then is the media
        // scanner told about the file and the saved dialog shown.
        if (copyFile(imageFile, newFile)) {
            MediaScanClient mediaScanListener = new MediaScanClient(newFile.toString());
            MediaScannerConnection mediaScannerConnection = new MediaScannerConnection(ImageViewActivity.this, mediaScanListener);
            mediaScanListener.setConnection(mediaScannerConnection);
            mediaScannerConnection.connect();
        } else {
            Toast.makeText(this, R.string.save_image_to_gallery_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only after a successful copy, because the failure branch returns after its
        // toast.
        AlertDialog.Builder builder = new AlertDialog.Builder(ImageViewActivity.this);
        final DialogDeleteBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(ImageViewActivity.this), R.layout.dialog_delete, null, false);
        builder.setView(dialogBinding.getRoot());

        final RelativeLayout rl_ok = dialogBinding.deleteButton;
        final RelativeLayout rl_cancel = dialogBinding.cancelButton;
        // INVISIBLE hides the cancel button but keeps its space in the layout, leaving only the OK
        // button usable.
        rl_cancel.setVisibility(View.INVISIBLE);
        final TextView info = dialogBinding.messageText;
        final TextView path = dialogBinding.detailText;

        dialogBinding.okButton.setText(getString(R.string.dialog_ok));
        info.setText(getString(R.string.image_save_sucess_message));
        // Shows the saved path, with "/storage/emulated/0/" replaced by "Internal Storage/"
        // wherever it appears.
        path.setText(getString(R.string.image_save_path) + " " + newFile.toString().replace("/storage/emulated/0/", "Internal Storage/"));

        final AlertDialog dialog = builder.create();

        rl_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        String language = AppLaunchCounter.getLanguage(this);
        Locale locale = new Locale(language);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        resources.updateConfiguration(config, displayMetrics);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_view);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        // The "IMAGEPATH" extra. An empty string loads no image, and saveImage still copies from
        // this path.
        imagePath = getIntent().getStringExtra("IMAGEPATH");

        imageView = binding.content.imageView;
        backButton = binding.content.backButton;
        saveButton = binding.content.saveButton;


        if (!imagePath.equals("")) {
            // Glide reads the file in the background and fills the view when decoding ends.
            Glide.with(ImageViewActivity.this)
                    .load(new File(imagePath)).into(imageView);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageViewActivity.this.finish();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage();
            }
        });


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ImageViewActivity.this.finish();
            }
        });
        AdsHelper.loadAd(ImageViewActivity.this);
    }

    /**
     * nextInt(max - min + 1) gives 0 to max - min, and adding min shifts that to min to max
     * inclusive. For 100 and 999 that is nextInt(900) + 100, giving 100 to 999. A new Random is
     * created on each call.
     */
    public final int randomInt(int min, int max) {
        Random random = new Random();
        return random.nextInt((max - min) + 1) + min;
    }

    /**
     * Every exception is ignored; the result says whether the copy happened.
     */
    public static boolean copyFile(File inputPath, File outputPath) {

        try {
            // DocUtils.copy receives both files as path strings. Any exception it throws turns
            // into a false result.
            DocUtils.copy(inputPath.toString(), outputPath.toString());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
