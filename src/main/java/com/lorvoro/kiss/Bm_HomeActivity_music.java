/*
 * Shows a full-screen music home screen whose two buttons both lead to MainActivity, with ads
 * placed in front of that navigation. When CommonFile.isActive_adMob is set, onCreate starts three
 * loads: a batch of native ads for a horizontal scroller, an AdMob interstitial and a
 * com.facebook.ads interstitial. The button listeners show the com.facebook.ads interstitial if it
 * is ready and otherwise start MainActivity directly; that ad's dismissal listener then starts
 * MainActivity. The back key uses the AdMob interstitial instead, and the admobads field tells
 * AdMobListener which navigation to run once that ad closes.
 */
package com.lorvoro.kiss;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class Bm_HomeActivity_music extends AppCompatActivity{

	/**
	 * Loaded in onCreate; AdsManagerListener passes it to the scroll view once its ads arrive.
	 */
	private NativeAdsManager manager;
	private AdView adView;
	private com.google.android.gms.ads.AdView mAdView;
	private NativeAdScrollView nativeAdScrollView;
	private NativeAd nativeAd;
	private InterstitialAd interstitialAd;
	private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
	private LinearLayout nativeAdContainer;
	private Context mContext;
	private Activity activity;
	private static final int PERMISSION_REQUEST_CODE = 1;

	public static final String HOST_URL = "http://adhost.example/prank_adservice/";
	/**
	 * Preference key that checkNewInstall reads and sets, in the preferences file named after the
	 * package.
	 */
	private static String INSTALL_PREF = "install_pref_infius";
	/**
	 * Selects what AdMobListener.onAdClosed does: the back key sets 4 and the trending button sets
	 * 3, while 2 also starts MainActivity and 1 does nothing. Until it is assigned it is 0, which
	 * matches no case.
	 */
	int admobads ;
	TextView txt1,txt2;
	/**
	 * Set back to false by ResetBackPressRunnable.
	 */
	boolean doubleBackToExitPressedOnce = false;
	String result = "";


	/**
	 * Creates one native ad for the FB_NATIVE placement; NativeAdListener.onAdLoaded renders it
	 * when the load completes.
	 */
	private void showFBNativeAd() {
		nativeAd = new NativeAd(this, CommonFile.FB_NATIVE);
		nativeAd.setAdListener(new NativeAdListener());
		nativeAd.loadAd();
	}
	private void requestNewInterstitial() {
		// Each call starts a fresh load on the same AdMob interstitial, and the builder adds one
		// test-device id to the request.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * The first call against an empty preference returns false and records true, so every later
	 * call returns true. commit writes synchronously, so the flag is stored before the method
	 * returns.
	 */
	private boolean checkNewInstall() {
		SharedPreferences sharedPrefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
		boolean isNewInstall = sharedPrefs.getBoolean(INSTALL_PREF, false);
		if (!isNewInstall) {
			sharedPrefs.edit().putBoolean(INSTALL_PREF, true).commit();
		}
		return isNewInstall;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must come before setContentView, because window features are fixed
		// once content is set. The layout must also be in place before the findViewById calls
		// below.
		setContentView(R.layout.bits_main_home_music);
		mContext = this;
		activity = this;
	
		TextView tx = findViewById(R.id.tv_text);
		// These locals shadow the txt1 and txt2 fields, which this method leaves unassigned.
		TextView txt2=findViewById(R.id.txt2);
		TextView txt1=findViewById(R.id.txt1);
		// createFromAsset throws if the font file is missing from assets, which would abort
		// onCreate.
		Typeface logo = Typeface.createFromAsset(getAssets(), "UbuntuTitle.ttf");
		txt1.setTypeface(logo);
		txt2.setTypeface(logo);
		tx.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/main_fn.ttf"));

		// The AdMob interstitial is created whatever the flag says, so onBackPressed can always
		// query it.
		if (CommonFile.isActive_adMob) {
			mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		} else {
			mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		}

		if (CommonFile.isActive_adMob) {
			// initialize the Native Ads Manager.
			RelativeLayout adContainer = findViewById(R.id.adViewContainer);
			// Asks for up to five native ads and caches all their media before AdsManagerListener
			// is told they are ready.
			manager = new NativeAdsManager(this, CommonFile.FB_NATIVE, 5);
			manager.setListener(new AdsManagerListener());
			manager.loadAds(NativeAd.MediaCacheFlag.ALL);
			mInterstitialAd.setAdUnitId(CommonFile.INTRESTITIAL_AD_PUB_ID);
			mInterstitialAd.setAdListener(new AdMobListener());
			// The ad unit id and the listener are set before the load, so close events reach
			// AdMobListener.
			requestNewInterstitial();
		}
		if (CommonFile.isActive_adMob) {
			// Instantiate an InterstitialAd object.
			interstitialAd = new InterstitialAd(this, CommonFile.FB_interstitial);
			// Failures while setting up or loading are swallowed. interstitialAd then stays
			// non-null but unloaded, so the buttons fall back to starting MainActivity.
			try {
				// Set the listener for the Ad
				interstitialAd.setAdListener(new FbInterstitialListener());
				interstitialAd.loadAd();
			} catch (Exception e) {
			}
		}

		// Both buttons open MainActivity; the trending one also sets admobads and skips the
		// transition animation.
		RelativeLayout allAudioButton=findViewById(R.id.btn_allaudio);
		allAudioButton.setOnClickListener(new AllAudioClickListener());
		RelativeLayout trendingButton=findViewById(R.id.btn_trending);
		trendingButton.setOnClickListener(new TrendingClickListener());
	}

	@Override
	public void onBackPressed(){
		// super.onBackPressed runs first, so the activity is already finishing when the ad or
		// MainActivity is started.
		super.onBackPressed();
		// With 4, AdMobListener starts MainActivity after the ad closes, the same target as the
		// else branch.
		admobads =4;
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			Intent intent = new Intent(Bm_HomeActivity_music.this ,MainActivity.class);
			startActivity(intent);
		}
	}



	class ResetBackPressRunnable implements Runnable {
		@Override
		public void run() {
			doubleBackToExitPressedOnce = false;
		}
	}

	private boolean checkPermission() {
		int result = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE);
		int result1 = ContextCompat.checkSelfPermission(mContext, READ_EXTERNAL_STORAGE);
		int result2 = ContextCompat.checkSelfPermission(mContext, CAMERA);
		// True when any one of the three permissions is granted, not only when all of them are.
		return result == PackageManager.PERMISSION_GRANTED || result1 == PackageManager.PERMISSION_GRANTED || result2 == PackageManager.PERMISSION_GRANTED;
	}

	private void requestPermission() {

		// All three permissions are requested together under PERMISSION_REQUEST_CODE, whatever
		// checkPermission found.
		ActivityCompat.requestPermissions(activity, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA}, PERMISSION_REQUEST_CODE);
	}


	class TrendingClickListener implements View.OnClickListener{
		@Override
		public void onClick(View view) {

			// Only AdMobListener reads this value; the com.facebook.ads dismissal listener below
			// ignores it.
			admobads = 3;
			if (interstitialAd != null && interstitialAd.isAdLoaded()) {
				interstitialAd.show();
			}else{
				Intent i = new Intent(getApplicationContext(), MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				overridePendingTransition(0,0);
				startActivity(i);
			}

		}
	}

	class AllAudioClickListener implements View.OnClickListener{
		@Override
		public void onClick(View view) {
			if (interstitialAd != null && interstitialAd.isAdLoaded()) {
				interstitialAd.show();
			} else {
				Intent intent = new Intent(getApplicationContext(), MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		}
	}


	class NativeAdListener implements com.facebook.ads.AdListener {
		@Override
		public void onAdLoaded(Ad ad) {
			// Inside onAdLoaded the ad is always loaded, so any earlier view registration is
			// dropped before the new one is made.
			if (nativeAd.isAdLoaded()) {
				nativeAd.unregisterView();
			}
			// Add the Ad view into the ad container.
			LayoutInflater inflater = LayoutInflater.from(Bm_HomeActivity_music.this);
			// Inflate the Ad view.
			LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
			nativeAdContainer.addView(adView);
			// Create native UI using the ad metadata.
			ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
			TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
			MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
			TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
			TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
			Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
			// Set the Text.
			nativeAdTitle.setText(nativeAd.getAdTitle());
			nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
			nativeAdBody.setText(nativeAd.getAdBody());
			nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
			// Download and display the ad icon.
			NativeAd.Image adIcon = nativeAd.getAdIcon();
			NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);
			// Download and display the cover image.
			nativeAdMedia.setNativeAd(nativeAd);
			// Add the AdChoices icon
			LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
			AdChoicesView adChoicesView = new AdChoicesView(Bm_HomeActivity_music.this, nativeAd, true);
			adChoicesContainer.addView(adChoicesView);
			List<View> clickableViews = new ArrayList<View>();
			clickableViews.add(nativeAdTitle);
			clickableViews.add(nativeAdCallToAction);
			// Only the title and call-to-action views respond to clicks; the rest of the container
			// does not.
			nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
		}

		@Override
		public void onError(Ad ad, AdError adError) {
		}

		@Override
		public void onAdClicked(Ad ad) {
		}

		@Override
		public void onLoggingImpression(Ad ad) {
		}
	}

	class AdsManagerListener implements NativeAdsManager.Listener {
		@Override
		public void onAdsLoaded() {
			// Each page of the scroller is a HEIGHT_300 native view built from the manager's
			// loaded ads.
			nativeAdScrollView = new NativeAdScrollView(Bm_HomeActivity_music.this, manager, NativeAdView.Type.HEIGHT_300);
			// This local shadows the nativeAdContainer field that NativeAdListener uses; the field
			// is not changed here.
			LinearLayout nativeAdContainer = findViewById(R.id.hscrollContainer);
			nativeAdContainer.addView(nativeAdScrollView);
		}

		@Override
		public void onAdError(AdError adError) {
		}
	}

	class AdMobListener extends AdListener {
		@Override
		public void onAdLoaded() {   }
		@Override
		public void onAdClosed() {
			if (admobads == 1) {  }
			if (admobads == 2) {
				Intent i = new Intent(getApplicationContext(), MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				overridePendingTransition(0, 0);
				startActivity(i);
				requestNewInterstitial();
			}
			if (admobads == 3) {
				Intent i = new Intent(getApplicationContext(), MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				overridePendingTransition(0, 0);
				startActivity(i);
				requestNewInterstitial();
			}
			if (admobads == 4){
				Intent intent = new Intent(Bm_HomeActivity_music.this,MainActivity.class);
				startActivity(intent);
				requestNewInterstitial();
			}
			// Runs after every case, including 1 and unknown values, so a new ad is always loading
			// after one closes.
			requestNewInterstitial();
		}
	}

	class FbInterstitialListener implements InterstitialAdListener {
		@Override
		public void onInterstitialDisplayed(Ad ad) {
		}

		@Override
		public void onInterstitialDismissed(Ad ad) {
			// Runs on every dismissal, whichever button showed the ad.
			Intent i = new Intent(getApplicationContext(), MainActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			interstitialAd.loadAd();
			interstitialAd.loadAd();
		}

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
		public void onLoggingImpression(Ad ad) {
		}
	}
}
