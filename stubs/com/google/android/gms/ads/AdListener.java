// Stand-in for the Google Mobile Ads SDK (not served here, and no ad service can be reached):
// the callbacks of an interstitial, empty until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdClosed() {}
    public void onAdOpened() {}
    public void onAdLeftApplication() {}
}
