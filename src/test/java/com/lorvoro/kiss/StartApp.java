/*
 * run keeps one pending intent: each pass builds that activity with the intent, prints what texts
 * finds in its window's view tree, then clears the intent and polls the shared started-activity
 * queue after each simulated second. Only a start whose component is in this package becomes the
 * next screen; any other start, such as a store link or a chooser, is printed and passed over.
 * Earlier activities are never paused or destroyed, so tasks they posted keep running while later
 * screens are shown.
 */
package com.lorvoro.kiss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start of the app, with Robolectric as its host (a plain `mvn test` skips it; README says how
 * to run it). It starts the manifest's launcher activity, lets time pass as on a device, starts
 * each activity of the app that is asked for in turn and prints each screen that comes up, until
 * the app rests for 20 s.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity for the package, and then
        // the loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The component must name an Activity class on the test classpath; asSubclass throws
            // for any other class.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent lets the screen read its extras just as it would on a device.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println(screen.getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
            // Cleared so the polling below can tell whether a new in-app start has arrived.
            intent = null;
            // At most 20 one-second passes; if none brings an in-app start, intent stays null and
            // the outer loop ends as well.
            for (int second = 0; second < 20 && intent == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // Drains queued starts only until an in-app one is found; any queued after it stay
                // put and are picked up when the next screen polls.
                for (Intent asked; intent == null && (asked = shadowOf(app).getNextStartedActivity()) != null; ) {
                    // An implicit intent has no component, so like a start aimed at another
                    // package it is only printed.
                    if (asked.getComponent() != null && app.getPackageName().equals(asked.getComponent().getPackageName())) intent = asked;
                    else System.out.println("asks for: " + asked);
                }
            }
        }
    }

    /** The texts of the shown text views and the descriptions of the shown images. */
    private static String texts(View view) {
        // isShown also checks every ancestor, so a hidden view and everything under it add
        // nothing.
        if (!view.isShown()) return "";
        // Buttons are TextViews, so their labels print as well.
        if (view instanceof TextView) return "[" + ((TextView) view).getText() + "] ";
        // An image prints only when it has a content description; one without falls through and
        // adds nothing.
        if (view instanceof ImageView && view.getContentDescription() != null) return "[" + view.getContentDescription() + "] ";
        StringBuilder found = new StringBuilder();
        if (view instanceof ViewGroup) {
            // Children are visited depth first in child order, so texts print in the order the
            // layout holds them.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found.toString();
    }
}
