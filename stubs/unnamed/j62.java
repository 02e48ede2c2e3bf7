/* Stand-in for the ads SDK's internal exception reporter: it logs what it is given. */
package unnamed;

import android.util.Log;

public class j62 {
    public void g(Throwable error, String source) {
        Log.w(source, error);
    }
}
