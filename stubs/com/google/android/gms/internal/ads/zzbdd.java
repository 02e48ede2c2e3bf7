/* Stand-in for the ads SDK's internal ad-size parcel that AdSignalsLoader puts in its request. */
package com.google.android.gms.internal.ads;

public class zzbdd {
}
