/* Stand-in for the ads SDK's internal builder of the context that signals are gathered in. */
package unnamed;

import android.content.Context;

public final class RequestContextBuilder {
    private Context context;
    private AdRequestConfig adRequest;

    public RequestContextBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public RequestContextBuilder setAdRequest(AdRequestConfig adRequest) {
        this.adRequest = adRequest;
        return this;
    }

    public RequestContext build() {
        return new RequestContext(context, adRequest);
    }

    public static final class RequestContext {
        public final Context context;
        public final AdRequestConfig adRequest;

        RequestContext(Context context, AdRequestConfig adRequest) {
            this.context = context;
            this.adRequest = adRequest;
        }
    }
}
