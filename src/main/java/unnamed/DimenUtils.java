/*
 * Scales dp by screen density and rounds: 16 dp at density 2.75 gives 44 px.
 */
package unnamed;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels.
 */
public class DimenUtils {
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
