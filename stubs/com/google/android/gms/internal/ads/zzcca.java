/* Stand-in for the ads SDK's internal reward-item parcel: a reward type and amount. */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class zzcca implements Parcelable {
    public final String type;
    public final int amount;

    public zzcca(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeInt(amount);
    }

    public static final Creator<zzcca> CREATOR = new Creator<zzcca>() {
        @Override
        public zzcca createFromParcel(Parcel parcel) {
            return new zzcca(parcel.readString(), parcel.readInt());
        }

        @Override
        public zzcca[] newArray(int size) {
            return new zzcca[size];
        }
    };
}
