// Stand-in for the Google Mobile Ads SDK (not served here, and no ad service can be reached):
// an ad request, which carries nothing to the stand-in network.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The ID is ignored here, unlike in the real builder.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
