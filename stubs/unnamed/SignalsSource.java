/* Stand-in for the ads SDK's internal source of one request signal, delivered as a future. */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalsSource<T> {
    ListenableFuture<T> provide();
}
