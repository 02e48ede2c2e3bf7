/*
 * Shows the settings screen after applying the saved language. The language row opens the language
 * picker, and the marquee row and switch both flip the marquee preference kept by
 * AppLaunchCounter, whose stored value the switch mirrors.
 */
package com.obtenor.office.reader;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.language.LanguageSelectActivity;

import java.util.Locale;

import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.ActivitySettingsBinding;

public class SettingsActivity extends BaseActivity implements View.OnClickListener{


    public ActivitySettingsBinding binding;
    public LinearLayout languageLayout;
    public LinearLayout marqueeLayout;
    public SwitchCompat marqueeSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved locale is set before setContentView so the inflated labels use the chosen
        // language.
        String language = AppLaunchCounter.getLanguage(this);
        Locale myLocale = new Locale(language);//Set Selected Locale
        Resources res = getResources(); //get Resources
        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        res.updateConfiguration(conf, dm);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        languageLayout = binding.content.languageLayout;
        languageLayout.setOnClickListener(this);;

        marqueeLayout = binding.content.marqueeLayout;
        marqueeLayout.setOnClickListener(this);
        marqueeSwitch = binding.content.marqueeSwitch;
        // The switch is set from the stored preference before its listener is attached, so this
        // first setChecked cannot start a toggle.
        marqueeSwitch.setChecked(AppLaunchCounter.isMarqueeEnabled(this));


        marqueeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When the user flips the switch, the stored value still holds the old state, so
                // toggleMarquee runs and saves the new one. Its setChecked to the state the switch
                // already has raises no further change event.
                if (isChecked != AppLaunchCounter.isMarqueeEnabled(SettingsActivity.this)) {
                    toggleMarquee();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The language row opens LanguageSelectActivity, and the marquee row does what flipping
        // the switch does.
        switch (v.getId()) {
            case R.id.LLselectlaunge:
                Intent intent = new Intent(SettingsActivity.this, LanguageSelectActivity.class);
                startActivity(intent);
                break;
            case R.id.LLenabelmarquee:
                toggleMarquee();
                break;
        }
    }

    /**
     * Reads the stored preference, sets the switch to the opposite state and saves that state. For
     * example, stored true leads to an unchecked switch and false being saved.
     */
    public void toggleMarquee() {
        boolean enabled = false;
        if (AppLaunchCounter.isMarqueeEnabled(this)) {
            marqueeSwitch.setChecked(false);
            enabled = false;
        } else {
            marqueeSwitch.setChecked(true);
            enabled = true;
        }
        AppLaunchCounter.setMarqueeEnabled(SettingsActivity.this, enabled);
    }
}
