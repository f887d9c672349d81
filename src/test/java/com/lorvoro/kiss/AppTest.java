package com.lorvoro.kiss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import adnetwork.AdNetwork;

/** The jobs of the app, each from its screen as a user reaches it, with the ad stand-ins of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The tests rely on starts made by any screen landing in this application's started-activity
     * queue, which next drains.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noAds() {
        // fill is static, so a value set by one test could carry into the next; resetting it makes
        // every ad load fail unless a test turns it on.
        AdNetwork.fill = false;
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup takes the screen through create, start, resume and visible; the tests rely on ad
        // answers posted without delay during that having already run, e.g. a filled splash ad has
        // already opened home.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent next() {
        // Each call consumes the oldest unread start or gives null, so asserts must take starts in
        // the order the app made them.
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen) {
        Intent intent = next();
        assertNotNull("nothing opened", intent);
        // Only the target class is checked, not the action, data or extras.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private void assertShows(int drawable, View image) {
        // Images are matched by the constant state of their drawables rather than by pixels, so
        // the image must come from the same drawable resource.
        assertEquals(app.getDrawable(drawable).getConstantState(), ((ImageView) image).getDrawable().getConstantState());
    }

    @Test
    public void launchOpensHomeThreeSecondsAfterFailedLoad() {
        start(SplashScreen.class);
        // With ads off the splash load fails and home is due exactly 3000 ms later: nothing at
        // 2999 ms, home one millisecond on.
        wait(2999);
        assertNull(next());
        wait(1);
        assertOpens(Bm_HomeActivity_music.class);
        ActivityController<SplashScreen> left = Robolectric.buildActivity(SplashScreen.class).setup();
        // A second splash is left with back and destroyed before its 3 s pass; 15 s more idling
        // must start nothing, so leaving cancels its pending move home.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        wait(15000);
        assertNull(next());
    }

    @Test
    public void splashGoesHomeOnceWhenLoadedAdCloses() {
        AdNetwork.fill = true;
        SplashScreen splash = start(SplashScreen.class);
        // The filled ad loads, shows and closes inside setup, so home is already open and the
        // splash is finishing without any idling.
        assertOpens(Bm_HomeActivity_music.class);
        assertTrue(splash.isFinishing());
        // Twenty more seconds start nothing, so no timed move home follows the one made when the
        // ad closed.
        wait(20000);
        assertNull(next());
    }

    @Test
    public void homeButtonsAndBackOpenMainMenu() {
        Bm_HomeActivity_music home = start(Bm_HomeActivity_music.class);
        // With ads off, both buttons and back open the menu at once, with no idling needed.
        home.findViewById(R.id.btn_allaudio).performClick();
        assertOpens(MainActivity.class);
        home.findViewById(R.id.btn_trending).performClick();
        assertOpens(MainActivity.class);
        home.onBackPressed();
        assertOpens(MainActivity.class);
    }

    @Test
    public void homeAdsOpenMainMenuOnceClosed() {
        AdNetwork.fill = true;
        Bm_HomeActivity_music home = start(Bm_HomeActivity_music.class);
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.hscrollContainer)).getChildCount());
        home.findViewById(R.id.btn_allaudio).performClick();
        assertNull(next());
        wait(0);
        assertOpens(MainActivity.class);
        home.onBackPressed();
        assertNull(next());
        wait(0);
        assertOpens(MainActivity.class);
    }

    @Test
    public void rewardedVideoUnlocksGifForGood() {
        AdNetwork.fill = true;
        MainActivity menu = start(MainActivity.class);
        // Before any reward the gif tile shows the lock and the image tile is gone.
        assertShows(R.drawable.lock_gif, menu.findViewById(R.id.select_gif));
        assertEquals(View.GONE, menu.findViewById(R.id.select_image).getVisibility());
        assertTrue(ShadowToast.showedToast("Tap Once Again to unclock"));
        menu.findViewById(R.id.select_gif).performClick();
        wait(0);
        // After those callbacks the stored reward is 1, both tiles are unlocked and the gif screen
        // has been started.
        assertEquals(1, Config.getReward(menu));
        assertShows(R.drawable.mary_carlino_gif, menu.findViewById(R.id.select_gif));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.select_image).getVisibility());
        assertOpens(Second_Activity.class);
        assertTrue(ShadowToast.showedToast("Watch full video to unlock Gif"));
        // A new menu reads the stored reward and comes up unlocked, so the unlock outlives the
        // activity that earned it.
        assertEquals(View.VISIBLE, start(MainActivity.class).findViewById(R.id.select_image).getVisibility());
    }

    @Test
    public void failedRewardedLoadToastsOnlyOffline() {
        assertEquals(0, Config.getReward(app));
        start(MainActivity.class);
        // While online, the failed rewarded load (ads are off) shows no toast at all.
        assertEquals(0, ShadowToast.shownToastCount());
        // A null active network makes API.isNetworkConnected false, and the same failed load now
        // shows the offline toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start(MainActivity.class);
        assertTrue(ShadowToast.showedToast("No Internet Available ! turn On "));
    }

    @Test
    public void mainMenuTilesAndBack() {
        // A reward of 1 stored beforehand unlocks the gif tile, so its tap opens the gif screen
        // directly with no video.
        Config.setReward(app, 1);
        MainActivity menu = start(MainActivity.class);
        menu.findViewById(R.id.select_image).performClick();
        assertOpens(First_Activity.class);
        menu.findViewById(R.id.select_quote).performClick();
        assertOpens(First_Activity.class);
        menu.findViewById(R.id.select_gif).performClick();
        assertOpens(Second_Activity.class);
        // Back from the menu opens home instead of only closing the menu.
        menu.onBackPressed();
        assertOpens(Bm_HomeActivity_music.class);
    }

    @Test
    public void moreAppsScreen() {
        First_Activity more = start(First_Activity.class);
        GridView grid = more.findViewById(R.id.grid_mask);
        assertEquals(9, grid.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh cell; the cell is built outside the
        // grid, for index 4 of the nine.
        View cell = grid.getAdapter().getView(4, null, grid);
        assertEquals("Hot Kiss Gif", ((TextView) cell.findViewById(R.id.grid_name)).getText().toString());
        assertShows(R.drawable.icon_kiss, cell.findViewById(R.id.grid_icon));
        cell.performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.players.kiss", next().getDataString());
        // With ads off, start, more, share and rate all act at once; share wraps a send intent in
        // a chooser, so its text sits inside EXTRA_INTENT.
        more.findViewById(R.id.btn_start).performClick();
        assertOpens(Second_Activity.class);
        more.findViewById(R.id.lin_more).performClick();
        assertTrue(next().getDataString().contains("/store/apps/developer?id="));
        more.findViewById(R.id.lin_share).performClick();
        String shared = next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("Kiss ") && shared.contains("/store/apps/details?id=com.lorvoro.kiss"));
        more.findViewById(R.id.lin_rate).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.lorvoro.kiss", next().getDataString());
        // Back from this screen opens the gif screen rather than the menu.
        more.onBackPressed();
        assertOpens(Second_Activity.class);
    }

    @Test
    public void moreAppsButtonsActOnceTheAdCloses() {
        AdNetwork.fill = true;
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // actions[i] is the expected action for buttons[i]; share alone goes through a chooser,
        // the other two open view intents.
        String[] actions = {Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, Intent.ACTION_VIEW};
        int[] buttons = {R.id.lin_more, R.id.lin_share, R.id.lin_rate};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh screen each time, so each button meets a newly loaded interstitial whose
            // posted close must run before the button's intent starts.
            start(First_Activity.class).findViewById(buttons[i]).performClick();
            assertNull(next());
            wait(0);
            assertEquals(actions[i], next().getAction());
        }
    }

    @Test
    public void moreAppsAsksForStorageOnlyWhenNotGranted() {
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(start(First_Activity.class)).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once storage has been granted, a new screen makes no permission request at all.
        assertNull(shadowOf(start(First_Activity.class)).getLastRequestedPermission());
    }

    @Test
    public void gifScreenShowsGif() {
        Second_Activity gif = start(Second_Activity.class);
        // The first child of the content root is the layout's root view, so that root must itself
        // be the image showing the gif.
        assertShows(R.drawable.mary_carlino_gif, ((ViewGroup) gif.findViewById(android.R.id.content)).getChildAt(0));
    }
}
