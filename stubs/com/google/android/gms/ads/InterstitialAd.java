// Stand-in for the Google Mobile Ads SDK (not served here, and no ad service can be reached):
// a full-screen ad answered by adnetwork.AdNetwork; a shown ad is watched through and closed.
package com.google.android.gms.ads;

import android.content.Context;

import adnetwork.AdNetwork;

public class InterstitialAd {
    private AdListener listener = new AdListener() {};
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdNetwork.later(() -> {
            loaded = AdNetwork.fill;
            if (loaded) listener.onAdLoaded();
            else listener.onAdFailedToLoad(AdNetwork.NO_FILL);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        AdNetwork.later(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
