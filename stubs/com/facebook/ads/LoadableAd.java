// Stand-in for the Facebook Audience Network SDK (not served here, and no ad service can be reached):
// what an interstitial and a native ad share, a load answered by adnetwork.AdNetwork.
package com.facebook.ads;

import adnetwork.AdNetwork;

abstract class LoadableAd<L extends AdListener> implements Ad {
    L listener;
    final AdNetwork network = new AdNetwork();

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        network.load(() -> {
            if (listener != null) listener.onAdLoaded(this);
        }, () -> {
            if (listener != null) listener.onError(this, new AdError());
        });
    }

    public boolean isAdLoaded() {
        return network.isLoaded();
    }
}
