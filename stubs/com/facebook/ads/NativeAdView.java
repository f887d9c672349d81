// Stand-in for the Facebook Audience Network SDK (not served here, and no ad service can be reached):
// the sizes of a native ad view.
package com.facebook.ads;

public class NativeAdView {
    public enum Type { HEIGHT_300 }
}
