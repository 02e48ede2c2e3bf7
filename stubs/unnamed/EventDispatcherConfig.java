/* Stand-in for the media player's handler factory: a handler on this thread's looper, or the main one. */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class EventDispatcherConfig {
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
