/*
 * Lets the user choose one of ten interface languages and saves the choice. In onCreate the stored
 * language code is applied to the app resources before the layout is inflated. Every language row
 * and its tick container is then wired to this activity as a click listener, and the row whose
 * stored index matches is highlighted. A click in onClick writes both a language code and a
 * numeric index through AppLaunchCounter, then opens StartActivity and closes this screen. The
 * code and the index are stored separately and must stay paired: the code drives the locale and
 * the index drives which row is highlighted.
 */
package com.obtenor.office.reader.language;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.StartActivity;

import java.util.Locale;

import unnamed.ActivityLanguageSelectBinding;
import unnamed.AppLaunchCounter;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;

/**
 * Acts as its own click listener, so the single onClick below receives every row and tick click
 * and tells them apart by view id.
 */
public class LanguageSelectActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Generated binding for activity_language_select, assigned in onCreate; the language rows are
     * reached through its nested content binding.
     */
    public ActivityLanguageSelectBinding binding;
    /**
     * Each language has an Item row and a Tick container. Both are click targets that onClick maps
     * to the same language, and onCreate makes only the selected language's tick visible.
     */
    public LinearLayout englishItem;
    public LinearLayout englishTick;
    public LinearLayout russianItem;
    public LinearLayout russianTick;
    public LinearLayout spanishItem;
    public LinearLayout spanishTick;
    public LinearLayout arabicItem;
    public LinearLayout arabicTick;
    public LinearLayout frenchItem;
    public LinearLayout frenchTick;
    public LinearLayout indonesiaItem;
    public LinearLayout indonesiaTick;
    public LinearLayout portugueseItem;
    public LinearLayout portugueseTick;
    public LinearLayout germanItem;
    public LinearLayout germanTick;
    public LinearLayout koreanItem;
    public LinearLayout koreanTick;

    /**
     * The Hindi pair is the tenth language and uses index 9 in both onCreate and onClick.
     */
    public LinearLayout hindiItem;
    public LinearLayout hindiTick;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The superclass setup runs first; the locale and layout work below depend on the activity
        // already being attached to its resources.
        super.onCreate(savedInstanceState);
        // The language code read here is the one onClick stores through setLanguage, such as "ru"
        // after the Russian row is tapped.
        String language=AppLaunchCounter.getLanguage(this);

        // Only a language is given, with no country, so for a stored "es" the locale is plain
        // Spanish with no region.
        Locale locale = new Locale(language);
        Resources res = getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        // The configuration is taken from the same Resources object that is updated below, so the
        // change applies to the resources this activity inflates from.
        Configuration conf = res.getConfiguration();
        // setLocale is used from API level 17 upward; older devices get the public locale field
        // written directly instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(locale);
        } else {
            conf.locale = locale;
        }
        // This must run before setContentView. Otherwise the layout would be inflated with strings
        // resolved in the previous locale.
        res.updateConfiguration(conf, dm);
        // Inflates the layout and sets it as the content view in one call, returning the binding
        // that every view field below is read from.
        binding = DataBindingUtil.setContentView(LanguageSelectActivity.this, R.layout.activity_language_select);
        Toolbar toolbar = binding.toolbar;
        // Installing the toolbar as the support action bar is what makes getSupportActionBar
        // return it on the next line.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title is cleared, so the toolbar shows only the up arrow.
        actionBar.setTitle("");
        // The up arrow closes the screen without calling setLanguage or setLanguageIndex, so the
        // stored choice stays unchanged.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Rows and ticks are both registered so that tapping either part of an entry selects the
        // language. onClick has a case for each of these view ids.
        englishItem = binding.content.englishItem;
        englishItem.setOnClickListener(this);
        englishTick = binding.content.englishTick;
        englishTick.setOnClickListener(this);
        russianItem = binding.content.russianItem;
        russianItem.setOnClickListener(this);
        russianTick = binding.content.russianTick;
        russianTick.setOnClickListener(this);
        spanishItem = binding.content.spanishItem;
        spanishItem.setOnClickListener(this);
        spanishTick = binding.content.spanishTick;
        spanishTick.setOnClickListener(this);
        arabicItem = binding.content.arabicItem;
        arabicItem.setOnClickListener(this);
        arabicTick = binding.content.arabicTick;
        arabicTick.setOnClickListener(this);
        frenchItem = binding.content.frenchItem;
        frenchItem.setOnClickListener(this);
        frenchTick = binding.content.frenchTick;
        frenchTick.setOnClickListener(this);
        indonesiaItem=binding.content.indonesiaItem;
        indonesiaItem.setOnClickListener(this);
        indonesiaTick=binding.content.indonesiaTick;
        indonesiaTick.setOnClickListener(this);
        portugueseItem=binding.content.portugueseItem;
        portugueseItem.setOnClickListener(this);
        portugueseTick=binding.content.portugueseTick;
        portugueseTick.setOnClickListener(this);
        germanItem=binding.content.germanItem;
        germanItem.setOnClickListener(this);
        germanTick=binding.content.germanTick;
        germanTick.setOnClickListener(this);



        // Korean follows German and takes index 8, matching its case in onClick.
        koreanItem=binding.content.koreanItem;
        koreanItem.setOnClickListener(this);
        koreanTick=binding.content.koreanTick;
        koreanTick.setOnClickListener(this);

        hindiItem=binding.content.hindiItem;
        hindiItem.setOnClickListener(this);
        hindiTick=binding.content.hindiTick;
        hindiTick.setOnClickListener(this);
        // Each branch calls getLanguageIndex again, so up to ten reads can happen here. If the
        // stored index is outside 0 to 9, no branch runs and ticks and backgrounds keep whatever
        // the layout declares.
        if (AppLaunchCounter.getLanguageIndex(this) == 0) {
            // In every branch exactly one tick is VISIBLE and the other nine are GONE. GONE
            // removes them from layout rather than only hiding them.
            englishTick.setVisibility(View.VISIBLE);
            russianTick.setVisibility(View.GONE);
            spanishTick.setVisibility(View.GONE);
            arabicTick.setVisibility(View.GONE);
            frenchTick.setVisibility(View.GONE);
            indonesiaTick.setVisibility(View.GONE);
            portugueseTick.setVisibility(View.GONE);
            germanTick.setVisibility(View.GONE);
            koreanTick.setVisibility(View.GONE);
            hindiTick.setVisibility(View.GONE);
            // The selected row is painted with the colorSelected resource and every other row is
            // set transparent. Resetting the others ensures at most one row looks selected.
            englishItem.setBackgroundColor(getResources().getColor(R.color.colorSelected));
            russianItem.setBackgroundColor(Color.TRANSPARENT);
            spanishItem.setBackgroundColor(Color.TRANSPARENT);
            arabicItem.setBackgroundColor(Color.TRANSPARENT);
            frenchItem.setBackgroundColor(Color.TRANSPARENT);
            indonesiaItem.setBackgroundColor(Color.TRANSPARENT);
            portugueseItem.setBackgroundColor(Color.TRANSPARENT);
            germanItem.setBackgroundColor(Color.TRANSPARENT);
            koreanItem.setBackgroundColor(Color.TRANSPARENT);
            hindiItem.setBackgroundColor(Color.TRANSPARENT);
        } else if (AppLaunchCounter.getLanguageIndex(this) == 1) {
            englishTick.setVisibility(View.GONE);
            russianTick.setVisibility(View.VISIBLE);
            spanishTick.setVisibility(View.GONE);
            arabicTick.setVisibility(View.GONE);
            frenchTick.setVisibility(View.GONE);
            indonesiaTick.setVisibility(View.GONE);
            portugueseTick.setVisibility(View.GONE);
            germanTick.setVisibility(View.GONE);
            koreanTick.setVisibility(View.GONE);
            hindiTick.setVisibility(View.GONE);
            englishItem.setBackgroundColor(Color.TRANSPARENT);
            russianItem.setBackgroundColor(getResources().getColor(R.color.colorSelected));
            spanishItem.setBackgroundColor(Color.TRANSPARENT);
            arabicItem.setBackgroundColor(Color.TRANSPARENT);
            frenchItem.setBackgroundColor(Color.TRANSPARENT);
            indonesiaItem.setBackgroundColor(Color.TRANSPARENT);
            portugueseItem.setBackgroundColor(Color.TRANSPARENT);
            germanItem.setBackgroundColor(Color.TRANSPARENT);
            koreanItem.setBackgroundColor(Color.TRANSPARENT);
            hindiItem.setBackgroundColor(Color.TRANSPARENT);
        } else if (AppLaunchCounter.getLanguageIndex(this) == 2) {
            englishTick.setVisibility(View.GONE);
            russianTick.setVisibility(View.GONE);
            spanishTick.setVisibility(View.VISIBLE);
            arabicTick.setVisibility(View.GONE);
            frenchTick.setVisibility(View.GONE);
            indonesiaTick.setVisibility(View.GONE);
            portugueseTick.setVisibility(View.GONE);
            germanTick.setVisibility(View.GONE);
            koreanTick.setVisibility(View.GONE);
            hindiTick.setVisibility(View.GONE);
            englishItem.setBackgroundColor(Color.TRANSPARENT);
            russianItem.setBackgroundColor(Color.TRANSPARENT);
            spanishItem.setBackgroundColor(getResources().getColor(R.color.colorSelected));
            arabicItem.setBackgroundColor(Color.TRANSPARENT);
            frenchItem.setBackgroundColor(Color.TRANSPARENT);
            indonesiaItem.setBackgroundColor(Color.TRANSPARENT);
            portugueseItem.setBackgroundColor(Color.TRANSPARENT);
            germanItem.setBackgroundColor(Color.TRANSPARENT);
            koreanItem.setBackgroundColor(Color.TRANSPARENT);
            hindiItem.setBackgroundColor(Color.TRANSPARENT);
        } else if (AppLaunchCounter.getLanguageIndex(this) == 3) {
            englishTick.setVisibility(View.GONE);
            russianTick.setVisibility(View.GONE);
            spanishTick.setVisibility(View.GONE);
            arabicTick.setVisibility(View.VISIBLE);
            frenchTick.setVisibility(View.GONE);
            indonesiaTick.setVisibility(View.GONE);
            portugueseTick.setVisibility(View.GONE);
            germanTick.setVisibility(View.GONE);
            koreanTick.setVisibility(View.GONE);
            hindiTick.setVisibility(View.GONE);
            englishItem.setBackgroundColor(Color.TRANSPARENT);
            russianItem.setBackgroundColor(Color.TRANSPARENT);
            spanishItem.setBackgroundColor(Color.TRANSPARENT);
            arabicItem.setBackgroundColor(getResources().getColor(R.color.colorSelected));
            frenchItem.setBackgroundColor(Color.TRANSPARENT);
            indonesiaItem.setBackgroundColor(Color.TRANSPARENT);
            portugueseItem.setBackgroundColor(Color.TRANSPARENT);
            germanItem.setBackgroundColor(Color.TRANSPARENT);
            koreanItem.setBackgroundColor(Color.TRANSPARENT);
            hindiItem.setBackgroundColor(Color.TRANSPARENT);
        } else if (AppLaunchCounter.getLanguageIndex(this) == 4) {
            englishTick.setVisibility(View.GONE);
            russianTick.setVisibility(View.GONE);
            spanishTick.setVisibility(View.GONE);
            arabicTick.setVisibility(View.GONE);
            frenchTick.setVisibility(View.VISIBLE);
            indonesiaTick.setVisibility(View.GONE);
            portugueseTick.setVisibility(View.GONE);
            germanTick.setVisibility(View.GONE);
            koreanTick.setVisibility(View.GONE);
            hindiTick.setVisibility(View.GONE);
            englishItem.setBackgroundColor(Color.TRANSPARENT);
            russianItem.setBackgroundColor(Color.TRANSPARENT);
            spanishItem.setBackgroundColor(Color.TRANSPARENT);
            arabicItem.setBackgroundColor(Color.TRANSPARENT);
            frenchItem.setBackgroundColor(getResources().getColor(R.color.colorSelected));
            indonesiaItem.setBackgroundColor(Color.TRANSPARENT);
            portugueseItem.setBackgroundColor(Color.TRANSPARENT);
            germanItem.setBackgroundColor(Color.TRANSPARENT);
            koreanItem.setBackgroundColor(Color.TRANSPARENT);
            hindiItem.setBackgroundColor(Color.TRANSPARENT);
        }else if (AppLaunchCounter.getLanguageIndex(this) == 5) {
            englishTick.setVisibility(View.GONE);
            russianTick.setVisibility(View.GONE);
            spanishTick.setVisibility(View.GONE);
            arabicTick.setVisibility(View.GONE);
            frenchTick.setVisibility(View.GONE);
            indonesiaTick.setVisibility(View.VISIBLE);
            portugueseTick.setVisibility(View.GONE);
            germanTick.setVisibility(View.GONE);
            koreanTick.setVisibility(View.GONE);
            hindiTick.setVisibility(View.GONE);
            englishItem.setBackgroundColor(Color.TRANSPARENT);
            russianItem.setBackgroundColor(Color.TRANSPARENT);
            spanishItem.setBackgroundColor(Color.TRANSPARENT);
            arabicItem.setBackgroundColor(Color.TRANSPARENT);
            frenchItem.setBackgroundColor(Color.TRANSPARENT);
            indonesiaItem.setBackgroundColor(getResources().getColor(R.color.colorSelected));
            portugueseItem.setBackgroundColor(Color.TRANSPARENT);
            germanItem.setBackgroundColor(Color.TRANSPARENT);
            koreanItem.setBackgroundColor(Color.TRANSPARENT);
            hindiItem.setBackgroundColor(Color.TRANSPARENT);
        }
        else if (AppLaunchCounter.getLanguageIndex(this) == 6) {
            englishTick.setVisibility(View.GONE);
            russianTick.setVisibility(View.GONE);
            spanishTick.setVisibility(View.GONE);
            arabicTick.setVisibility(View.GONE);
            frenchTick.setVisibility(View.GONE);
            indonesiaTick.setVisibility(View.GONE);
            portugueseTick.setVisibility(View.VISIBLE);
            germanTick.setVisibility(View.GONE);
            koreanTick.setVisibility(View.GONE);
            hindiTick.setVisibility(View.GONE);
            englishItem.setBackgroundColor(Color.TRANSPARENT);
            russianItem.setBackgroundColor(Color.TRANSPARENT);
            spanishItem.setBackgroundColor(Color.TRANSPARENT);
            arabicItem.setBackgroundColor(Color.TRANSPARENT);
            frenchItem.setBackgroundColor(Color.TRANSPARENT);
            indonesiaItem.setBackgroundColor(Color.TRANSPARENT);
            portugueseItem.setBackgroundColor(getResources().getColor(R.color.colorSelected));
            germanItem.setBackgroundColor(Color.TRANSPARENT);
            koreanItem.setBackgroundColor(Color.TRANSPARENT);
            hindiItem.setBackgroundColor(Color.TRANSPARENT);
        }else if (AppLaunchCounter.getLanguageIndex(this) == 7) {
            englishTick.setVisibility(View.GONE);
            russianTick.setVisibility(View.GONE);
            spanishTick.setVisibility(View.GONE);
            arabicTick.setVisibility(View.GONE);
            frenchTick.setVisibility(View.GONE);
            indonesiaTick.setVisibility(View.GONE);
            portugueseTick.setVisibility(View.GONE);
            germanTick.setVisibility(View.VISIBLE);
            koreanTick.setVisibility(View.GONE);
            hindiTick.setVisibility(View.GONE);
            englishItem.setBackgroundColor(Color.TRANSPARENT);
            russianItem.setBackgroundColor(Color.TRANSPARENT);
            spanishItem.setBackgroundColor(Color.TRANSPARENT);
            arabicItem.setBackgroundColor(Color.TRANSPARENT);
            frenchItem.setBackgroundColor(Color.TRANSPARENT);
            indonesiaItem.setBackgroundColor(Color.TRANSPARENT);
            portugueseItem.setBackgroundColor(Color.TRANSPARENT);
            germanItem.setBackgroundColor(getResources().getColor(R.color.colorSelected));
            koreanItem.setBackgroundColor(Color.TRANSPARENT);
            hindiItem.setBackgroundColor(Color.TRANSPARENT);
        } else if (AppLaunchCounter.getLanguageIndex(this) == 8) {
            englishTick.setVisibility(View.GONE);
            russianTick.setVisibility(View.GONE);
            spanishTick.setVisibility(View.GONE);
            arabicTick.setVisibility(View.GONE);
            frenchTick.setVisibility(View.GONE);
            indonesiaTick.setVisibility(View.GONE);
            portugueseTick.setVisibility(View.GONE);
            germanTick.setVisibility(View.GONE);
            koreanTick.setVisibility(View.VISIBLE);
            hindiTick.setVisibility(View.GONE);
            englishItem.setBackgroundColor(Color.TRANSPARENT);
            russianItem.setBackgroundColor(Color.TRANSPARENT);
            spanishItem.setBackgroundColor(Color.TRANSPARENT);
            arabicItem.setBackgroundColor(Color.TRANSPARENT);
            frenchItem.setBackgroundColor(Color.TRANSPARENT);
            indonesiaItem.setBackgroundColor(Color.TRANSPARENT);
            portugueseItem.setBackgroundColor(Color.TRANSPARENT);
            germanItem.setBackgroundColor(Color.TRANSPARENT);
            koreanItem.setBackgroundColor(getResources().getColor(R.color.colorSelected));
            hindiItem.setBackgroundColor(Color.TRANSPARENT);
        } else if (AppLaunchCounter.getLanguageIndex(this) == 9) {
            englishTick.setVisibility(View.GONE);
            russianTick.setVisibility(View.GONE);
            spanishTick.setVisibility(View.GONE);
            arabicTick.setVisibility(View.GONE);
            frenchTick.setVisibility(View.GONE);
            indonesiaTick.setVisibility(View.GONE);
            portugueseTick.setVisibility(View.GONE);
            germanTick.setVisibility(View.GONE);
            koreanTick.setVisibility(View.GONE);
            hindiTick.setVisibility(View.VISIBLE);
            englishItem.setBackgroundColor(Color.TRANSPARENT);
            russianItem.setBackgroundColor(Color.TRANSPARENT);
            spanishItem.setBackgroundColor(Color.TRANSPARENT);
            arabicItem.setBackgroundColor(Color.TRANSPARENT);
            frenchItem.setBackgroundColor(Color.TRANSPARENT);
            indonesiaItem.setBackgroundColor(Color.TRANSPARENT);
            portugueseItem.setBackgroundColor(Color.TRANSPARENT);
            germanItem.setBackgroundColor(Color.TRANSPARENT);
            koreanItem.setBackgroundColor(Color.TRANSPARENT);
            hindiItem.setBackgroundColor(getResources().getColor(R.color.colorSelected));
        }
    }


    @Override
    public void onClick(View v) {
        // The intent is built before the switch, but it is only used when a case matches. The
        // default case returns first.
        Intent intent = new Intent(LanguageSelectActivity.this, StartActivity.class);
        // The initial 0 is always overwritten, because every case that reaches the code after the
        // switch assigns its own index.
        int languageIndex=0;
        switch (v.getId()) {
            // Row and tick ids share a case by falling through, so tapping either one gives the
            // same result.
            case R.id.LLenglish:
            case R.id.LLenglishtick:
                AppLaunchCounter.setLanguage(LanguageSelectActivity.this, "en");
                languageIndex=0;
                break;
            case R.id.LLrussia:
            case R.id.LLrussiantick:
                AppLaunchCounter.setLanguage(LanguageSelectActivity.this, "ru");
                languageIndex=1;
                break;
            case R.id.LLspanish:
            case R.id.LLspanishtick:
                AppLaunchCounter.setLanguage(LanguageSelectActivity.this, "es");
                languageIndex=2;
                break;
            case R.id.LLarbic:
            case R.id.LLarbictick:
                AppLaunchCounter.setLanguage(LanguageSelectActivity.this, "ar");
                languageIndex=3;
                break;
            case R.id.LLfrench:
            case R.id.LLfrenchtick:
                AppLaunchCounter.setLanguage(LanguageSelectActivity.this, "fr");
                languageIndex=4;
                break;
            case R.id.LLindonesia:
            case R.id.LLindonesiatick:
                // The code stored for this entry is "in". onCreate later passes the stored code
                // unchanged to the Locale constructor.
                AppLaunchCounter.setLanguage(LanguageSelectActivity.this, "in");
                languageIndex=5;
                break;
            case R.id.LLportuges:
            case R.id.LLportugestick:
                AppLaunchCounter.setLanguage(LanguageSelectActivity.this, "pt");
                languageIndex=6;
                break;
            case R.id.LLgerman:
            case R.id.LLgermantick:
                AppLaunchCounter.setLanguage(LanguageSelectActivity.this, "de");
                languageIndex=7;
                break;


            case R.id.LLkorean:
            case R.id.LLkoreantick:
                AppLaunchCounter.setLanguage(LanguageSelectActivity.this, "ko");
                languageIndex=8;
                break;
            case R.id.LLhindi:
            case R.id.LLhinditick:
                AppLaunchCounter.setLanguage(LanguageSelectActivity.this, "hi");
                languageIndex=9;
                break;



            // An unrecognised id returns without storing anything or leaving the screen.
            default:
                return;
        }
        // The index is written after the code, and the two values must agree. For example, tapping
        // German stores "de" and 7, and onCreate then applies a German locale and highlights the
        // German row.
        AppLaunchCounter.setLanguageIndex(LanguageSelectActivity.this,languageIndex);
        // StartActivity opens once both preferences have been written.
        startActivity(intent);
        // Finishing removes this screen, so Back from StartActivity does not return to the
        // language list.
        finish();
    }
}
