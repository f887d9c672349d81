// Stand-in for the Google Mobile Ads SDK (not served here, and no ad service can be reached):
// a rewarded video answered by adnetwork.AdNetwork; a shown video is watched through, rewarded
// and closed.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

import adnetwork.AdNetwork;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private final AdNetwork network = new AdNetwork();

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        network.load(() -> listener.onRewardedVideoAdLoaded(), () -> listener.onRewardedVideoAdFailedToLoad(AdNetwork.NO_FILL));
    }

    public boolean isLoaded() {
        return network.isLoaded();
    }

    /**
     * Rewards and closes at once; the real SDK waits until the user watches and closes the video.
     */
    public void show() {
        network.show(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewarded(new RewardItem());
            listener.onRewardedVideoAdClosed();
        });
    }
}
