/* Stand-in for the ads SDK's internal executors: DEFAULT runs work on the shared background pool. */
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor DEFAULT = AsyncTask.THREAD_POOL_EXECUTOR;
}
