// Stand-in for the Google Mobile Ads SDK (not served here, and no ad service can be reached):
// the reward that a watched video pays out.
package com.google.android.gms.ads.reward;

public class RewardItem {}
