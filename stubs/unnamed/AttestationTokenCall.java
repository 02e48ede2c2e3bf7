/*
 * Stand-in for the ads SDK's internal call that fetches the attestation token. The token comes
 * from Play services' attestation service, which is not here, so the call fails and the provider's
 * error handler resolves the signal empty.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AttestationTokenCall implements Callable<String> {
    public final AttestationTokenProvider owner;

    public AttestationTokenCall(AttestationTokenProvider owner) {
        this.owner = owner;
    }

    @Override
    public String call() {
        throw new IllegalStateException("No attestation service.");
    }
}
