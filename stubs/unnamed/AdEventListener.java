/* Stand-in for the ads SDK's internal ad-event listener that SetProvider gathers. */
package unnamed;

public interface AdEventListener {
}
