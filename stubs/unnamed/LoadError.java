/* Stand-in for the ads SDK's internal load error: a public ad error that can be sent as a parcel. */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.AdError;

public class LoadError extends AdError {
    public LoadError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public Bundle toParcel() {
        Bundle parcel = new Bundle();
        parcel.putInt("code", getCode());
        parcel.putString("message", getMessage());
        return parcel;
    }
}
