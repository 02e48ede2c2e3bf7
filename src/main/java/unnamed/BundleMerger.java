/*
 * Copies every entry of the held Bundle into the Bundle passed to accept; a null held Bundle
 * leaves the target unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class BundleMerger implements BundleTarget {

  public final Bundle bundle;

  public BundleMerger(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public final void accept(Object object) {
    Bundle bundle = (Bundle) object;
    Bundle source = this.bundle;
    if (source != null) {
      bundle.putAll(source);
    }
  }
}
