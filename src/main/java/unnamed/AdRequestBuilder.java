package unnamed;

/**
 * Each with* call returns the builder so the calls can be chained before build().
 */
public interface AdRequestBuilder extends lr2<p13> {
    AdRequestBuilder withRequestInfo(pr2 requestInfo);

    AdRequestBuilder withOptions(bs3 options);

    AdRequestBuilder withSignals(wx2 signals);

    p13 build();
}
