/* Stand-in for the ads SDK's internal request signals that AdRequestBuilder is given. */
package unnamed;

public class AdRequestSignals {
}
