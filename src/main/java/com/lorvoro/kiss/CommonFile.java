/*
 * Holds the ad unit and placement ids the activities read, plus the isActive_adMob flag that gates
 * ad loading in Bm_HomeActivity_music.onCreate.
 */
package com.lorvoro.kiss;

public class CommonFile {
    public static String BANNER_AD_PUB_ID="YOUR_ADMOB_BANNER_AD_UNIT_ID";
    public static String INTRESTITIAL_AD_PUB_ID="YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    public static String FB_NATIVE = "YOUR_FB_NATIVE_PLACEMENT_ID";

    public static String Fb_banner = " YOUR_FB_BANNER_PLACEMENT_ID";
    public static String FB_interstitial = " YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    public static boolean isActive_adMob = true;

}
