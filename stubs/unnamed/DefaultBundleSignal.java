/* Stand-in for the ads SDK's default bundle signal, which adds nothing to the request bundle. */
package unnamed;

import android.os.Bundle;

public final class DefaultBundleSignal implements BundleTarget<Bundle> {
    public static final DefaultBundleSignal INSTANCE = new DefaultBundleSignal();

    @Override
    public void accept(Bundle target) {
    }
}
