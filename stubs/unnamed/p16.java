/*
 * Stand-in for the ads SDK's internal (obfuscated) holder of the "settings changed" flag that
 * SettingsChangeObserver raises.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class p16 {
    private static final AtomicBoolean SETTINGS_CHANGED = new AtomicBoolean();

    public static AtomicBoolean b() {
        return SETTINGS_CHANGED;
    }
}
