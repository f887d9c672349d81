// Stand-in for the Google Mobile Ads SDK (not served here, and no ad service can be reached):
// the entry point that hands out rewarded video ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /**
     * Empty here; the real call initializes the SDK.
     */
    public static void initialize(Context context) {}

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
