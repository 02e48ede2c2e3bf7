/* Stand-in for the ads SDK's internal factory of query-signal requests. */
package unnamed;

public class SignalsBuilderFactory {
    public SignalsRequestBuilder newSignalsBuilder() {
        return new SignalsRequestBuilder();
    }
}
