package com.lorvoro.kiss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Splash screen that waits for a launch interstitial before opening the home screen.
 */
public class SplashScreen extends Activity 
{

	private com.google.android.gms.ads.InterstitialAd interstitialAd;
	/**
	 * Cleared by whichever path handles the splash first, so the timeout and failure runnables
	 * then do nothing.
	 */
	boolean Ad_Show=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_splash);

	    // Hard limit of 15 s in case the ad neither loads nor fails.
	    new Handler().postDelayed(new SplashTimeoutRunnable(), 15000);
	
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(CommonFile.INTRESTITIAL_AD_PUB_ID);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		Ad_Show=true;			
		interstitialAd.setAdListener(new AdMobListener());
	}
	
	class SplashTimeoutRunnable implements Runnable
	{
		@Override
		public void run() 
		{
			if(Ad_Show)
			GoToHomeScreen();
		}
	}
	class FailedLoadRunnable implements Runnable
	{
		@Override
		public void run() 
		{
			if(Ad_Show)
			GoToHomeScreen();
		}
	}
	@Override
	protected void onDestroy()
	{
		// Leaving the splash handles it too, so the pending runnables no longer open the home screen.
		Ad_Show=false;
		super.onDestroy();
	}
	private void GoToHomeScreen()
	{
		Ad_Show=false;
		startActivity(new Intent(SplashScreen.this,Bm_HomeActivity_music.class));
			finish();
	}
	class AdMobListener extends AdListener
	{
		@Override
		public void onAdLoaded()
		{
			// The ad is shown only if no path has handled the splash yet, and closing it then
			// leads to the home screen.
			if (interstitialAd.isLoaded() && Ad_Show) 
			{
				Ad_Show=false;
				interstitialAd.show();
			}
		}
		@Override
		public void onAdFailedToLoad(int errorCode) 
		{
			// After a failure, the splash waits 3 s before leaving, unless the timeout has already
			// left.
			new Handler().postDelayed(new FailedLoadRunnable(), 3000);
		}
		@Override
		public void onAdClosed()	
		{	// Code to be executed when the interstitial ad is closed.
			GoToHomeScreen();
		}
		@Override
		public void onAdOpened()
		{
			// Code to be executed when an ad opens an overlay that
			// covers the screen.
			super.onAdOpened();
		}
		@Override
		public void onAdLeftApplication() 
		{
			// Code to be executed when the user has left the app.
			super.onAdLeftApplication();
		}
	}
}
