/*
 * Forwards load errors to a remote callback, logging and dropping any RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteSignalCallback implements LoadCallback<LoadedAd, Object> {
    public final RemoteAdCallback messageSink;

    /** @noinspection unused*/
    public RemoteSignalCallback(AdapterWrapper cache, RemoteAdCallback messageSink, WrappedAdapter ref) {
        // Only the sink is kept, and the cache and adapter arguments are not stored.
        this.messageSink = messageSink;
    }

    @Override
    public final void handle(LoadError error) {
        try {
            this.messageSink.reportError(error.toParcel());
        } catch (RemoteException e) {
            AdLogger.logError("", e);
        }
    }
}
