/*
 * Puts partnerName into the Bundle given to accept, under key "omid_v"; a value that is not a
 * Bundle fails the cast.
 */
package unnamed;

import android.os.Bundle;

public final class OmidSettingsInjector implements BundleTarget {
  public final String partnerName;

  public OmidSettingsInjector(String partnerName) {
    this.partnerName = partnerName;
  }

  @Override
  public final void accept(Object value) {
    BundleHelper.putString((Bundle) value, "omid_v", partnerName);
  }
}
