/* Stand-in for the ads SDK's internal handler that hands a failed attestation token to its provider. */
package unnamed;

import com.google.common.base.Function;

public final class AttestationErrorHandler implements Function<Exception, AttestationTokenSignal> {
    public final AttestationTokenProvider owner;

    public AttestationErrorHandler(AttestationTokenProvider owner) {
        this.owner = owner;
    }

    @Override
    public AttestationTokenSignal apply(Exception error) {
        return owner.handleError(error);
    }
}
