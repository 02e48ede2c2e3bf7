/* Stand-in for the ads SDK's internal request options that AdRequestBuilder is given. */
package unnamed;

public class AdRequestOptions {
}
