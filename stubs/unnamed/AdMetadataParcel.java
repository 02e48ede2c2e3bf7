/* Stand-in for the ads SDK's ad-metadata binder that RewardedAdCallback passes on. */
package unnamed;

import android.os.IInterface;

public interface AdMetadataParcel extends IInterface {
}
