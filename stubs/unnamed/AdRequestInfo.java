/* Stand-in for the ads SDK's internal request info that AdRequestBuilder is given. */
package unnamed;

public class AdRequestInfo {
}
