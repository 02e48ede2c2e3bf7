/* Stand-in for the ads SDK's internal binder stub of a remote native-ad image. */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ImageSourceStub extends RemoteStub implements ImageSource {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

    protected ImageSourceStub() {
        super(DESCRIPTOR);
    }

    public static ImageSource asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ImageSource ? (ImageSource) local : new Proxy(binder);
    }

    /**
     * This proxy forwards no calls, unlike the ads SDK's, which reaches the remote image.
     */
    private static final class Proxy extends BinderProxyBase implements ImageSource {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
