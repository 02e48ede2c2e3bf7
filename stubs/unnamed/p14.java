/* Stand-in for the ads SDK's internal attestation-token signal; the token is null when there is none. */
package unnamed;

public final class p14 {
    public final String token;

    public p14(String token) {
        this.token = token;
    }
}
