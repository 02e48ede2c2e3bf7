package unnamed;

public final class StringApplier implements Applier {

  public final String value;

  public StringApplier(String value) {
    this.value = value;
  }

  @Override
  public final void apply(Object value) {
    SettingsEditor object = (SettingsEditor) value;
    String obj = this.value;
    object.setString(obj);
  }
}
