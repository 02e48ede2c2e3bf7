/* Stand-in for the ads SDK's internal copy of the media player's format, as the decoder events pass it. */
package com.google.android.gms.internal.ads;

public class zzrg {
}
