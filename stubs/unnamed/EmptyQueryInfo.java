/* Stand-in for the ads SDK's internal source of empty query info, used when signals are off. */
package unnamed;

import java.util.concurrent.Callable;

public final class EmptyQueryInfo implements Callable<QueryInfoBundler> {
    public static final EmptyQueryInfo INSTANCE = new EmptyQueryInfo();

    @Override
    public QueryInfoBundler call() {
        return new QueryInfoBundler("");
    }
}
