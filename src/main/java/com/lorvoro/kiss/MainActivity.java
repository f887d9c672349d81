/*
 * Main screen that locks a gif entry behind a rewarded video and puts interstitial ads in front of
 * navigation. The unlock state comes from Config.getReward and is saved by Config.setReward, where
 * 0 means locked and 1 means unlocked. The gif tap either plays the rewarded video or shows the
 * Facebook interstitial. RewardedVideoListener unlocks the views and opens Second_Activity once a
 * reward is earned. FbInterstitialListener opens Second_Activity when the ad is dismissed, using
 * ad_id, which the gif tap sets.
 */
package com.lorvoro.kiss;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MainActivity extends Activity 
{
    ImageView select_img;
	ImageView select_quote;

	/**
	 * The gif tap, both select buttons and back press share this ad. When
	 * CommonFile.isActive_adMob is true, onCreate replaces it with a second instance, and only
	 * that replacement carries FbInterstitialListener.
	 */
	com.facebook.ads.InterstitialAd interstitialAd;

	com.google.android.gms.ads.InterstitialAd entryInterstitialAd;

	/**
	 * The gif tap sets this to 1 in the unlocked state, and onInterstitialDismissed reads it.
	 */
	int ad_id;
	int fbad;
	ImageView gif;

	
 
/**
 * This is assigned only when CommonFile.isActive_adMob is true.
 */
private RewardedVideoAd mRewardedVideoAd; 
	
	/**
	 * Called once during setup and again from onRewardedVideoAdClosed, so a new video is requested
	 * after each close.
	 */
	private void loadRewardedVideoAd() {
	    mRewardedVideoAd.loadAd( "YOUR_ADMOB_REWARDED_AD_UNIT_ID",
	             new AdRequest.Builder().build());
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	
        interstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.loadAd();
        
        entryInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		entryInterstitialAd.setAdUnitId(CommonFile.INTRESTITIAL_AD_PUB_ID);
		entryInterstitialAd.loadAd(new AdRequest.Builder().build());

		gif = findViewById(R.id.select_gif);
		select_img = findViewById(R.id.select_image);
		select_quote = findViewById(R.id.select_quote);


		// With flag 0 the image button stays hidden until onRewarded makes it visible again.
		if(Config.getReward(MainActivity.this) == 0) {

			gif.setImageResource(R.drawable.lock_gif); //locked until rewarded
			select_img.setVisibility(View.GONE);
		}

		MobileAds.initialize(this);

		if (CommonFile.isActive_adMob) {
       	 mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		loadRewardedVideoAd();
		mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoListener());
   		 
		}if (CommonFile.isActive_adMob){
		interstitialAd = new com.facebook.ads.InterstitialAd(this,"YOUR_FACEBOOK_PLACEMENT_ID");

        try{
        interstitialAd.setAdListener(new FbInterstitialListener());
        interstitialAd.loadAd();
        } catch (Exception e){
        }}
        
        
        
		// With flag 0 a tap shows the video only if it has loaded and otherwise does nothing. With
		// flag 1 it shows the interstitial if one is ready, or else opens Second_Activity with no
		// transition animation.
		gif.setOnClickListener(new View.OnClickListener()  
		{
			public void onClick(View v){
				if(Config.getReward(MainActivity.this) == 0){

                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }
                    }
                else if(Config.getReward(MainActivity.this) == 1){
                    ad_id = 1;
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, Second_Activity.class));
                        overridePendingTransition(0,0);
                    }
                }

			}
		});
	}

    /**
     * Both buttons act the same way: if no interstitial is ready they open First_Activity
     * directly, otherwise they show the ad and leave navigation to the dismissal callback.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.select_image){
            if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                startActivity(new Intent(this, First_Activity.class));
            } else {
                interstitialAd.show();
            }
        } else if (view.getId() == R.id.select_quote) {
            if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                startActivity(new Intent(this, First_Activity.class));
            } else {
                interstitialAd.show();
            }
        }
    }
    @Override
    public void onBackPressed() {

		// super.onBackPressed is never called, so back press does not finish this activity; it
		// only shows the ad or starts the home activity.
		if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
			Intent i = new Intent(this, Bm_HomeActivity_music.class);
			startActivity(i);
		} else {
			interstitialAd.show();
		}
    }
	class FbInterstitialListener implements InterstitialAdListener
	{

		@Override
		public void onError(Ad ad, AdError adError) {
		}

		@Override
		public void onAdLoaded(Ad ad) {

		}

		@Override
		public void onAdClicked(Ad ad) {
		}

		@Override
		public void onInterstitialDisplayed(Ad ad) {

		}

		@Override
		public void onInterstitialDismissed(Ad ad) {
			// With ad_id 1, Second_Activity is started here and again below with CLEAR_TOP; for
			// any other value only the CLEAR_TOP start runs.
			if (ad_id == 1){
				startActivity(new Intent(getApplicationContext(), Second_Activity.class));
			}
			Intent intent = new Intent(getApplicationContext(),Second_Activity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			// Reloading after dismissal readies an ad for the next tap or back press.
			interstitialAd.loadAd();
			interstitialAd.loadAd();
		}

		@Override
		public void onLoggingImpression(Ad ad) {


		}
	}


	class RewardedVideoListener implements RewardedVideoAdListener{


        @Override
        public void onRewardedVideoAdLoaded() {
			// A tap made before loading did nothing, so while the gif is locked the user is asked to
			// tap again.
			if (Config.getReward(MainActivity.this) == 0) {
				Toast.makeText(getBaseContext(), "Tap Once Again to unclock", Toast.LENGTH_SHORT).show();
			}

        }

        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoStarted() {

        }

        @Override
        public void onRewardedVideoAdClosed() {
			// This toast appears on every close, whether or not a reward was granted.
			Toast.makeText(getBaseContext(), "Watch full video to unlock Gif", Toast.LENGTH_SHORT).show();

			loadRewardedVideoAd();
        }

        @SuppressLint("ApplySharedPref")
        @Override
        public void onRewarded(RewardItem rewardItem) {
			// Saving flag 1 means the next onCreate skips the locking step; the views are then
			// updated at once without recreating the activity.
			Config.setReward(MainActivity.this,1);
			gif.setImageResource(R.drawable.mary_carlino_gif);
			select_img.setVisibility(View.VISIBLE);


			Intent intent = new Intent(MainActivity.this,Second_Activity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(0,0);


        }


        @Override
        public void onRewardedVideoAdLeftApplication() {

        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
			// A load failure while connected shows nothing; only the offline case is reported.
			if (!API.isNetworkConnected(MainActivity.this)){

				Toast.makeText(getBaseContext(),"No Internet Available ! turn On ",Toast.LENGTH_SHORT).show();
			}
        }
    }

	
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		// Ends the app process once this activity is destroyed, which drops the in-memory state of
		// every activity.
		android.os.Process.killProcess(android.os.Process.myPid());
	}


}
