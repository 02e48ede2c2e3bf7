/* Stand-in for the ads SDK's internal parcel that AdServiceCallbacks and the reward callbacks pass. */
package com.google.android.gms.internal.ads;

public class zzbcr {
}
