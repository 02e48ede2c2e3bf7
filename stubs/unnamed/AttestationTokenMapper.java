/* Stand-in for the ads SDK's internal mapping of an attestation token to its signal. */
package unnamed;

import com.google.common.base.Function;

public final class AttestationTokenMapper implements Function<String, AttestationTokenSignal> {
    public static final AttestationTokenMapper INSTANCE = new AttestationTokenMapper();

    @Override
    public AttestationTokenSignal apply(String token) {
        return new AttestationTokenSignal(token);
    }
}
