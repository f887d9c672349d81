// Stand-in for the Google Mobile Ads SDK (not served here, and no ad service can be reached):
// a rewarded video answered by adnetwork.AdNetwork; a shown video is watched through, rewarded
// and closed.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

import adnetwork.AdNetwork;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        AdNetwork.later(() -> {
            loaded = AdNetwork.fill;
            if (listener == null) return;
            if (loaded) listener.onRewardedVideoAdLoaded();
            else listener.onRewardedVideoAdFailedToLoad(AdNetwork.NO_FILL);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        AdNetwork.later(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewarded(new RewardItem());
            listener.onRewardedVideoAdClosed();
        });
    }
}
