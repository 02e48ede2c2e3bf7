/* Stand-in for the ads SDK's internal helper that gives the context a Play services client binds from. */
package unnamed;

import android.content.Context;

public final class o22 {
    public static Context a(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
