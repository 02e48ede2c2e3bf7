/*
 * Fluent builder contract: each with-method supplies one part of an ad request and returns a
 * builder for chaining, and build() produces the AdRequestComponent.
 */
package unnamed;

public interface AdRequestBuilder extends ComponentBuilder<AdRequestComponent> {
    AdRequestBuilder withRequestInfo(AdRequestInfo requestInfo);

    AdRequestBuilder withOptions(AdRequestOptions options);

    AdRequestBuilder withSignals(AdRequestSignals signals);

    AdRequestComponent build();
}
