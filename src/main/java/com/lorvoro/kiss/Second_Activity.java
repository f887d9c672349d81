/*
 * Only inflates the second_activity layout: it keeps no state and reads nothing from the intent
 * that opened it, so every visit shows the same content.
 */
package com.lorvoro.kiss;

import android.app.Activity;
import android.os.Bundle;

/**
 * Gif screen that the main menu and the more-apps screen open; it shows the unlocked gif.
 */
public class Second_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity);
    }
}
