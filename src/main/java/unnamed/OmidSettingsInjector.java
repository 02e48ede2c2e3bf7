package unnamed;

import android.os.Bundle;

public final class OmidSettingsInjector implements i04 {
  public final String partnerName;

  public OmidSettingsInjector(String partnerName) {
    this.partnerName = partnerName;
  }

  @Override
  public final void d(Object value) {
    // value must be a Bundle or the cast throws.
    n94.e((Bundle) value, "omid_v", partnerName);
  }
}
