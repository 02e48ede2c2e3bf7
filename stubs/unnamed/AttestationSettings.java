/* Stand-in for the ads SDK's internal settings that AttestationTokenProvider is built with. */
package unnamed;

public class AttestationSettings {
}
