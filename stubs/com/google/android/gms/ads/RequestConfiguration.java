/*
 * Stand-in for Google Mobile Ads (not served): it never fills an ad; every load reports a failure
 * to its listener on the main thread, so the app runs its no-ad path.
 */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    RequestConfiguration() {
    }

    public static class Builder {
        /**
         * The IDs are ignored here; the SDK's built configuration keeps them.
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
