/* Stand-in for the ads SDK's internal fallback: when signals fail or time out, the query info is empty. */
package unnamed;

import com.google.common.base.Function;

public final class QueryInfoFallback implements Function<Exception, QueryInfoBundler> {
    public static final QueryInfoFallback INSTANCE = new QueryInfoFallback();

    @Override
    public QueryInfoBundler apply(Exception error) {
        return new QueryInfoBundler("");
    }
}
