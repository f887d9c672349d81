// Stand-in for the Google Mobile Ads SDK (not served here, and no ad service can be reached):
// a full-screen ad answered by adnetwork.AdNetwork; a shown ad is watched through and closed.
package com.google.android.gms.ads;

import android.content.Context;

import adnetwork.AdNetwork;

public class InterstitialAd {
    private AdListener listener = new AdListener() {};
    private final AdNetwork network = new AdNetwork();

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        network.load(() -> listener.onAdLoaded(), () -> listener.onAdFailedToLoad(AdNetwork.NO_FILL));
    }

    public boolean isLoaded() {
        return network.isLoaded();
    }

    /**
     * Closes at once here; the real SDK calls onAdClosed when the user dismisses the ad.
     */
    public void show() {
        network.show(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
