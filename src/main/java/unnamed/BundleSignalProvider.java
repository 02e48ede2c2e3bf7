package unnamed;

import android.os.Bundle;

public final class BundleSignalProvider implements SignalsSource<BundleTarget<Bundle>> {
    public final boolean hasInput;

    public BundleSignalProvider(
            final SignalConfig input) {
        this.hasInput = input != null;
    }

    @Override
    public final ListenableResult<BundleTarget<Bundle>> provide() {
        if (hasInput) {
            return Results.immediate(DefaultBundleSignal.INSTANCE);
        }
        return Results.immediate(null);
    }
}
