/*
 * Turns the images of an AttributionSource into ImageWrapper entries collected in adapters. The
 * source's text and its images are read in two separate try blocks, so a RemoteException from the
 * first still lets the second run. Each failure is logged through AdLogger, and construction still
 * completes.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class AdListWrapper extends NativeAd.AttributionInfo {
    public final List<NativeAd.Image> adapters = new ArrayList<>();

    public AdListWrapper(AttributionSource source) {
        try {
            // keeps the RemoteException handler legal even if the call does not declare it
            if (false) {
                throw (RemoteException) null;
            }
            source.getText();
        } catch (RemoteException e) {
            AdLogger.logError("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            for (Object obj : source.getImages()) {
                // Entries that are not IBinder objects, or whose asInterface yields null, are
                // skipped, so adapters can hold fewer items than getImages returned, or none.
                ImageSource image = obj instanceof IBinder ? ImageSourceStub.asInterface((IBinder) obj) : null;
                if (image != null) {
                    this.adapters.add(new ImageWrapper(image));
                }
            }
        } catch (RemoteException e) {
            AdLogger.logError("", e);
        }
    }
}
