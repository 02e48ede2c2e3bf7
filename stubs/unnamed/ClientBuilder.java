/* Stand-in for the ads SDK's internal client builder: a context with its settings. */
package unnamed;

import android.content.Context;

public final class ClientBuilder {
    public final Context context;
    public final Settings settings;

    public ClientBuilder(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }
}
