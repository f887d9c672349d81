/*
 * Shows the start screen: a banner ad, a grid of icons, and buttons to start, see more apps, share
 * and rate. onCreate loads one AdMob interstitial, and each button shows it if it is ready or
 * otherwise runs its action directly. clickedAction records which button showed the ad, so
 * InterstitialClosedListener can replay that click once the ad closes. On API levels above
 * Lollipop it also asks for write access to external storage.
 */
package com.lorvoro.kiss;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class First_Activity extends AppCompatActivity {
    LinearLayout lin_more, lin_share, lin_rate;
    Activity activity;
    private Context context;
    /**
     * Holds null, "more", "share" or "rate". Start and back set it to null, so closing their ad
     * replays nothing.
     */
    String clickedAction;
    /**
     * icon, name and pkg each hold nine entries, listed in the same order.
     */
    int[] icon = {R.drawable.icon1, R.drawable.icon3, R.drawable.icon, R.drawable.icon4, R.drawable.icon_kiss,R.drawable.christmas_icon,R.drawable.icon, R.drawable.icon4, R.drawable.romantic_icon};
    private InterstitialAd mInterstitialAd;
    public static String name[] = {"Book jio Smart phone", "Love Claculator","Hindi chutkule","Image to PDF","Hot Kiss Gif","Book Jio smart phone ","Hindi chutkule 2017","Image to PDF","hot kiss Collection 2018"};

    public static String pkg[] = {"com.samplestudio.bookjio","com.samplestudio.lovecalculator","com.samplestudio.hindichutkulefunny","com.samplestudio.imagetopdf_v2",
            "com.players.kiss","com.players.christmas_v2","com.samplestudio.hindichutkulefunny","com.samplestudio.imagetopdf_v2","com.players.romatic"};



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        context = this;
        activity = this;
        // The application context replaces the activity assigned just above. Starting an activity
        // from it needs FLAG_ACTIVITY_NEW_TASK, which the more action adds.
        context = getApplicationContext();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(CommonFile.INTRESTITIAL_AD_PUB_ID);
        mInterstitialAd.setAdListener(new InterstitialClosedListener());
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Issues a second load request on the same interstitial right after the first.
        requestNewInterstitial();

        GridView gridView = findViewById(R.id.grid_mask);

        // The adapter receives only the icon ids.
        Adapter adapter = new Adapter(this, icon);
        gridView.setAdapter(adapter);

        lin_more = findViewById(R.id.lin_more);
        lin_share = findViewById(R.id.lin_share);
        lin_rate = findViewById(R.id.lin_rate);

        // Only API levels above Lollipop check for and request the storage permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!checkPermission()) {
                requestPermission();
            }
        }

        ImageView btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(new StartClickListener());
        lin_more.setOnClickListener(new MoreClickListener());
        lin_share.setOnClickListener(new ShareClickListener());
        lin_rate.setOnClickListener(new RateClickListener());
    }


    class StartClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            clickedAction = null;
            // If the ad is shown here, closing it does not open Second_Activity, because
            // clickedAction is null.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Intent intent = new Intent(First_Activity.this, Second_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    class MoreClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            clickedAction = "more";
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                try {
                    // The store page is opened through the application context, so
                    // FLAG_ACTIVITY_NEW_TASK is required.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample Studio&hl=en")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                } catch (ActivityNotFoundException ignored) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample Studio&hl=en")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }
    }

    class ShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            clickedAction = "share";
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is the app name followed by a store link built from this package
                // name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.app_name) + " Beautiful application . Check it out: https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Intent.createChooser(shareIntent, "Share with Friends"));
            }
        }
    }

    class RateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            clickedAction = "rate";
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            } else {
                // Opens this app's own store listing, using the package name as the id.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(rateIntent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this,Second_Activity.class);
        clickedAction = null;
        // Second_Activity is started whether or not the ad was shown, and super.onBackPressed then
        // finishes this activity.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        startActivity(intent);
        super.onBackPressed();
    }


    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE);
        // Checks only write access, the one permission that requestPermission asks for.
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        ActivityCompat.requestPermissions(activity, new String[]{WRITE_EXTERNAL_STORAGE}, 123);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 123 matches the request code used in requestPermission; neither outcome starts any
            // further work.
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the action that the closed ad stood in for. The shown ad is no longer loaded, so the
     * click now takes its own branch.
     */
    class InterstitialClosedListener extends AdListener {
        @Override
        public void onAdClosed() {
            if ("more".equals(clickedAction)) {
                lin_more.performClick();
            } else if ("share".equals(clickedAction)) {
                lin_share.performClick();
            } else if ("rate".equals(clickedAction)) {
                lin_rate.performClick();
            }
        }
    }

    private void requestNewInterstitial() {
        // A plain request with no test-device entry, unlike the one built in
        // Bm_HomeActivity_music.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
