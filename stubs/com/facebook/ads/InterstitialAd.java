// Stand-in for the Facebook Audience Network SDK (not served here, and no ad service can be reached):
// a full-screen ad answered by adnetwork.AdNetwork; a shown ad is displayed and dismissed.
package com.facebook.ads;

import android.content.Context;

import adnetwork.AdNetwork;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {}

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdNetwork.later(() -> {
            loaded = AdNetwork.fill;
            if (listener == null) return;
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this, new AdError());
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        AdNetwork.later(() -> {
            if (listener == null) return;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
