/* Stand-in for the ads SDK's internal helper that gives the context a Play services client binds from. */
package unnamed;

import android.content.Context;

public final class ClientContext {
    public static Context of(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
