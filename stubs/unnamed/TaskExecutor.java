/* Stand-in for the ads SDK's internal task executor: an executor with its client and signals. */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutor {
    public final Executor executor;
    public final ClientBuilder client;
    public final RequestSignalsSource signals;

    public TaskExecutor(Executor executor, ClientBuilder client, RequestSignalsSource signals) {
        this.executor = executor;
        this.client = client;
        this.signals = signals;
    }
}
