/*
 * Stand-in for the ads SDK's internal query-signal request. The signals come from the ad service,
 * which is not here, so the request's future fails and AdSignalsLoader falls back to empty query
 * info.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class SignalsRequestBuilder {
    private RequestContextBuilder.RequestContext requestContext;
    private String format;

    public SignalsRequestBuilder setRequestContext(RequestContextBuilder.RequestContext requestContext) {
        this.requestContext = requestContext;
        return this;
    }

    public SignalsRequestBuilder setFormatConfig(String format) {
        this.format = format;
        return this;
    }

    public Request build() {
        return new Request(requestContext, format);
    }

    public static final class Request {
        public final RequestContextBuilder.RequestContext requestContext;
        public final String format;

        Request(RequestContextBuilder.RequestContext requestContext, String format) {
            this.requestContext = requestContext;
            this.format = format;
        }

        public ListenableFuture<String> getSignals() {
            return Futures.immediateFailedFuture(new IllegalStateException("No ad service for " + format + " signals."));
        }
    }
}
