/*
 * Gives typed getters and setters over one private SharedPreferences file named by PREFS, so every
 * screen reads the same values under the same keys. Setters use apply, which updates the in-memory
 * values at once and writes to disk in the background. Every getter supplies a default for a key
 * that was never written, and AdsHelper writes banner_height into this same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings and counters, kept in SharedPreferences.
 */
public class AppLaunchCounter {
    public static final String PREFS = "app_settings";

    /**
     * Every accessor goes through here, so changing PREFS would leave all earlier saved values
     * unread.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The language code chosen in LanguageSelectActivity; English until one is chosen. */
    public static String getLanguage(Context context) {
        return prefs(context).getString("language", "en");
    }

    public static void setLanguage(Context context, String language) {
        prefs(context).edit().putString("language", language).apply();
    }

    public static int getLanguageIndex(Context context) {
        // Stored under a key separate from the language code, so the index and the code stay
        // matched only if both setters are called.
        return prefs(context).getInt("language_index", 0);
    }

    public static void setLanguageIndex(Context context, int index) {
        prefs(context).edit().putInt("language_index", index).apply();
    }

    public static boolean isPermissionDenied(Context context) {
        return prefs(context).getBoolean("permission_denied", false);
    }

    public static void setPermissionDenied(Context context, boolean denied) {
        prefs(context).edit().putBoolean("permission_denied", denied).apply();
    }

    public static boolean isMarqueeEnabled(Context context) {
        return prefs(context).getBoolean("marquee", false);
    }

    public static void setMarqueeEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("marquee", enabled).apply();
    }

    public static boolean isConsentAccepted(Context context) {
        return prefs(context).getBoolean("consent_accepted", false);
    }

    public static void setConsentAccepted(Context context, boolean accepted) {
        prefs(context).edit().putBoolean("consent_accepted", accepted).apply();
    }

    /** How many documents have been opened, for the rating prompt. */
    public static int getLaunchCount(Context context) {
        return prefs(context).getInt("documents_opened", 0);
    }

    public static void recordDocumentOpened(Context context) {
        // Reads the current count and writes it back plus one, e.g. 4 becomes 5; the first
        // document ever opened stores 1.
        prefs(context).edit().putInt("documents_opened", getLaunchCount(context) + 1).apply();
    }

    /** Saves which build of the scanner's library was installed: 3 for 64-bit devices, 2 otherwise. */
    public static void launch(Context context, int libraryMode) {
        // Kept under scanner_library; no getter in this class reads it back.
        prefs(context).edit().putInt("scanner_library", libraryMode).apply();
    }

    public static int getLastPage(Context context, String path) {
        // The key embeds the full path, e.g. last_page:/sdcard/a.pdf, so each document keeps its
        // own page and an unseen path reads 0.
        return prefs(context).getInt("last_page:" + path, 0);
    }

    public static void saveLastPage(Context context, String path, int page) {
        prefs(context).edit().putInt("last_page:" + path, page).apply();
    }

    /** Height saved for the banner slot; 0 until a banner has been measured. */
    public static int getBannerHeight(Context context) {
        return prefs(context).getInt("banner_height", 0);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is missing, which becomes a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
