/* Stand-in for the ads SDK's clearcut logging binder interface that ClearcutServiceStub serves. */
package unnamed;

import android.os.IInterface;

public interface ClearcutService extends IInterface {
}
