/* Stand-in for the ads SDK's internal mapping of gathered signals to the query info put in a request. */
package unnamed;

import com.google.common.base.Function;

public final class QueryInfoMapper implements Function<Object, QueryInfoBundler> {
    public static final QueryInfoMapper INSTANCE = new QueryInfoMapper();

    @Override
    public QueryInfoBundler apply(Object signals) {
        return new QueryInfoBundler(signals == null ? "" : signals.toString());
    }
}
