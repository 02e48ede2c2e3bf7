/* Stand-in for the ads SDK's internal exception reporter: it logs what it is given. */
package unnamed;

import android.util.Log;

public class ExceptionReporter {
    public void report(Throwable error, String source) {
        Log.w(source, error);
    }
}
