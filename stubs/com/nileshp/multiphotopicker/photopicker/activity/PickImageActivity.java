/*
 * Stand-in for the multi-photo picker library (not served): it picks, at once, the images that
 * the device's shared storage holds (JPEG and PNG, up to KEY_LIMIT_MAX_IMAGE of them) and returns
 * their paths as KEY_DATA_RESULT. With fewer than KEY_LIMIT_MIN_IMAGE it returns nothing.
 */
package com.nileshp.multiphotopicker.photopicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class PickImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra("KEY_LIMIT_MAX_IMAGE", Integer.MAX_VALUE);
        int min = getIntent().getIntExtra("KEY_LIMIT_MIN_IMAGE", 1);
        ArrayList<String> paths = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), paths, max);
        if (paths.size() >= min) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("KEY_DATA_RESULT", paths));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static void collect(File dir, ArrayList<String> paths, int max) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (paths.size() >= max) {
                return;
            }
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory() && !name.startsWith(".")) {
                collect(file, paths, max);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                paths.add(file.getAbsolutePath());
            }
        }
    }
}
