/*
 * Holds a row and a tick view for each of ten languages on a language selection screen, every one
 * a LinearLayout found once by id. Rows and ticks come in pairs, item then tick, in the same order
 * as the fields, so adding a language means adding both fields and both lookups.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_language_select.
 */
public class ContentLanguageSelectBinding extends ViewDataBinding {
    public final LinearLayout englishItem;
    public final LinearLayout englishTick;
    public final LinearLayout russianItem;
    public final LinearLayout russianTick;
    public final LinearLayout spanishItem;
    public final LinearLayout spanishTick;
    public final LinearLayout arabicItem;
    public final LinearLayout arabicTick;
    public final LinearLayout frenchItem;
    public final LinearLayout frenchTick;
    public final LinearLayout indonesiaItem;
    public final LinearLayout indonesiaTick;
    public final LinearLayout portugueseItem;
    public final LinearLayout portugueseTick;
    public final LinearLayout germanItem;
    public final LinearLayout germanTick;
    public final LinearLayout koreanItem;
    public final LinearLayout koreanTick;
    public final LinearLayout hindiItem;
    public final LinearLayout hindiTick;

    public ContentLanguageSelectBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Field names are spelled out while ids keep their layout spelling, for example arabicItem
        // reads LLarbic and portugueseItem reads LLportuges; use the id strings when editing the
        // layout.
        englishItem = root.findViewById(R.id.LLenglish);
        englishTick = root.findViewById(R.id.LLenglishtick);
        // russianItem reads LLrussia while russianTick reads LLrussiantick, so item and tick ids
        // do not always share a stem.
        russianItem = root.findViewById(R.id.LLrussia);
        russianTick = root.findViewById(R.id.LLrussiantick);
        spanishItem = root.findViewById(R.id.LLspanish);
        spanishTick = root.findViewById(R.id.LLspanishtick);
        arabicItem = root.findViewById(R.id.LLarbic);
        arabicTick = root.findViewById(R.id.LLarbictick);
        frenchItem = root.findViewById(R.id.LLfrench);
        frenchTick = root.findViewById(R.id.LLfrenchtick);
        indonesiaItem = root.findViewById(R.id.LLindonesia);
        indonesiaTick = root.findViewById(R.id.LLindonesiatick);
        portugueseItem = root.findViewById(R.id.LLportuges);
        portugueseTick = root.findViewById(R.id.LLportugestick);
        germanItem = root.findViewById(R.id.LLgerman);
        germanTick = root.findViewById(R.id.LLgermantick);
        koreanItem = root.findViewById(R.id.LLkorean);
        koreanTick = root.findViewById(R.id.LLkoreantick);
        // Hindi is the last pair; each lookup is independent, so their order has no effect on the
        // result.
        hindiItem = root.findViewById(R.id.LLhindi);
        hindiTick = root.findViewById(R.id.LLhinditick);
    }
}
