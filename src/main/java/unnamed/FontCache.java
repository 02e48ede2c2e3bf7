/*
 * Process-wide, lazily created cache that hands out a stable integer index for each font family
 * name and creates each Typeface at most once per name. Indexes returned by getFontIndex are the
 * values later passed to getTypeface.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FontCache {

    public static FontCache instance;

    public List<String> fontNames;

    public LinkedHashMap<String, Typeface> typefaceCache;

    public static FontCache getInstance() {
        if (instance == null) {
            instance = new FontCache();
        }
        return instance;
    }

    public int getFontIndex(String name) {
        if (fontNames == null) {
            fontNames = new ArrayList<>();
        }
        // Names are deduplicated with equals, so indexes follow first-seen order: "serif",
        // "monospace", "serif" yield 0, 1, 0.
        int index = fontNames.indexOf(name);
        if (index < 0) {
            index = fontNames.size();
            fontNames.add(name);
        }
        return index;
    }

    public Typeface getTypeface(int index) {
        if (typefaceCache == null) {
            typefaceCache = new LinkedHashMap<>();
        }

        // Negative indexes fall back to sans-serif. A non-negative index must come from
        // getFontIndex, since fontNames is only created there.
        String name = index < 0 ? "sans-serif" : fontNames.get(index);
        if (name == null) {
            name = "sans-serif";
        }
        Typeface result = typefaceCache.get(name);
        if (result == null) {
            // A failed create falls back to Typeface.DEFAULT, and that fallback is cached too, so
            // create is not tried again for that name.
            result = Typeface.create(name, Typeface.NORMAL);
            if (result == null) {
                result = Typeface.DEFAULT;
            }
            typefaceCache.put(name, result);
        }
        return result;
    }
}
