// Stand-in for the Facebook Audience Network SDK (not served here, and no ad service can be reached):
// a full-screen ad answered by adnetwork.AdNetwork; a shown ad is displayed and dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {}

    /**
     * Dismissed at once here; the real ad waits for the user.
     */
    public void show() {
        network.show(() -> {
            if (listener == null) return;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
