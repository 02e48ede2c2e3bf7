/*
 * Stand-in for the ads SDK's internal holder of the "settings changed" flag that
 * SettingsChangeObserver raises.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsChangedFlag {
    private static final AtomicBoolean SETTINGS_CHANGED = new AtomicBoolean();

    public static AtomicBoolean get() {
        return SETTINGS_CHANGED;
    }
}
