/*
 * Returns an already-completed future whose value depends only on whether a config was passed in:
 * the shared default bundle signal if so, otherwise null.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class BundleSignalProvider implements SignalsSource<BundleTarget<Bundle>> {
    public final boolean hasInput;

    public BundleSignalProvider(
            final SignalConfig input) {
        // Only presence is kept, and the config's contents are never read.
        this.hasInput = input != null;
    }

    @Override
    public final ListenableFuture<BundleTarget<Bundle>> provide() {
        if (hasInput) {
            return Futures.immediateFuture(DefaultBundleSignal.INSTANCE);
        }
        return Futures.immediateFuture(null);
    }
}
