/* Stand-in for the ads SDK's internal ad-request service interface that AdRequestClient binds. */
package unnamed;

import android.os.IInterface;

public interface AdRequestService extends IInterface {
}
