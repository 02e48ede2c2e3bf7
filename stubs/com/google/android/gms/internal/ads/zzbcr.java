/* Stand-in for the ads SDK's internal parcel that AdServiceCallbacks and the reward callbacks pass. */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class zzbcr implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    public static final Creator<zzbcr> CREATOR = new Creator<zzbcr>() {
        @Override
        public zzbcr createFromParcel(Parcel parcel) {
            return new zzbcr();
        }

        @Override
        public zzbcr[] newArray(int size) {
            return new zzbcr[size];
        }
    };
}
