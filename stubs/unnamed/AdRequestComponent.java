/* Stand-in for the ads SDK's internal ad-request component that AdRequestBuilder builds. */
package unnamed;

public interface AdRequestComponent {
}
