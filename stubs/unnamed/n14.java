/* Stand-in for the ads SDK's internal handler that hands a failed attestation token to its provider. */
package unnamed;

import com.google.common.base.Function;

public final class n14 implements Function<Exception, p14> {
    public final AttestationTokenProvider owner;

    public n14(AttestationTokenProvider owner) {
        this.owner = owner;
    }

    @Override
    public p14 apply(Exception error) {
        return owner.handleError(error);
    }
}
