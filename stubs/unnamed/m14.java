/* Stand-in for the ads SDK's internal mapping of an attestation token to its signal. */
package unnamed;

import com.google.common.base.Function;

public final class m14 implements Function<String, p14> {
    public static final m14 a = new m14();

    @Override
    public p14 apply(String token) {
        return new p14(token);
    }
}
