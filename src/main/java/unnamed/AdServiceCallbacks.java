/*
 * Binder interface with methods to pass a message, set a callback and release.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbcr;

public interface AdServiceCallbacks extends IInterface {
    void onMessage(String message);

    void release();

    void setCallback(zzbcr parcel);
}
