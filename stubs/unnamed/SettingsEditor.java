/* Stand-in for the ads SDK's internal settings target that StringApplier writes its string to. */
package unnamed;

public interface SettingsEditor {
    void setString(String value);
}
