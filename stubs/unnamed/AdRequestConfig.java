/* Stand-in for the ads SDK's internal request settings that AdSignalsLoader builds its signals for. */
package unnamed;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbdd;

public final class AdRequestConfig {
    public final String adUnitId;
    public final AdRequest request;
    public final zzbdd parcel;

    AdRequestConfig(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.request = builder.request;
        this.parcel = builder.parcel;
    }

    public static final class Builder {
        private String adUnitId;
        private AdRequest request;
        private zzbdd parcel;

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setRequest(AdRequest request) {
            this.request = request;
            return this;
        }

        public Builder setParcel(zzbdd parcel) {
            this.parcel = parcel;
            return this;
        }

        public AdRequestConfig build() {
            return new AdRequestConfig(this);
        }
    }
}
