/* Stand-in for the ads SDK's internal attestation-token signal; the token is null when there is none. */
package unnamed;

public final class AttestationTokenSignal {
    public final String token;

    public AttestationTokenSignal(String token) {
        this.token = token;
    }
}
