/* Stand-in for the ads SDK's internal remote native-ad image. */
package unnamed;

import android.os.IInterface;

public interface ImageSource extends IInterface {
}
