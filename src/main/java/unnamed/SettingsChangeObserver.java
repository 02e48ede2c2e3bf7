/*
 * Sets the shared SettingsChangedFlag to true each time observed content reports a change; nothing
 * here clears it.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsChangeObserver extends ContentObserver {
    public SettingsChangeObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        SettingsChangedFlag.get().set(true);
    }
}
