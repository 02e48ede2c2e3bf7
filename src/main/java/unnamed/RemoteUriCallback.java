/*
 * A binder interface (it extends IInterface) that delivers either a text message or a ready list
 * of Uris.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

import java.util.List;

public interface RemoteUriCallback extends IInterface
{
    void onMessage(final String msg);
    
    void onUrisReady(final List<Uri> uriList);
}
