/* Stand-in for the ads SDK's internal remote AdChoices info that AdListWrapper reads. */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public interface AttributionSource {
    String getText() throws RemoteException;

    List<?> getImages() throws RemoteException;
}
