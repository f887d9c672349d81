// Stand-in for the Facebook Audience Network SDK (not served here, and no ad service can be reached):
// loads a set of native ads, answered by adnetwork.AdNetwork.
package com.facebook.ads;

import android.content.Context;

import adnetwork.AdNetwork;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();
        void onAdError(AdError adError);
    }

    private Listener listener;
    private final AdNetwork network = new AdNetwork();

    /**
     * numAdsRequested is ignored; one answer comes back and no ads are held.
     */
    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {}

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds(NativeAd.MediaCacheFlag flag) {
        network.load(() -> {
            if (listener != null) listener.onAdsLoaded();
        }, () -> {
            if (listener != null) listener.onAdError(new AdError());
        });
    }
}
