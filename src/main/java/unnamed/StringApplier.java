/*
 * Applies a fixed string by casting the given editor to SettingsEditor and calling its setString.
 */
package unnamed;

public final class StringApplier implements Applier {

  public final String value;

  public StringApplier(String value) {
    this.value = value;
  }

  @Override
  public final void apply(Object editor) {
    SettingsEditor settingsEditor = (SettingsEditor) editor;
    settingsEditor.setString(value);
  }
}
