package com.lorvoro.kiss;

import android.content.Context;
import android.content.SharedPreferences;

public class Config {

    private static final String PREFS_NAME = "setapi_key";
    /**
     * Stores the reward under key "value" in the preferences file named by PREFS_NAME. apply
     * writes asynchronously.
     */
    public static void setReward(Context c, int value) {
        SharedPreferences.Editor editor = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt("value", value);
        editor.apply();
    }

    /**
     * Returns 0 when nothing is stored or when reading the preferences throws.
     */
    public static int getReward(Context c) {
        int v = 0;
        try {
            SharedPreferences shared = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            v = shared.getInt("value", 0);
        } catch (Exception ignored) {}

        return v;
    }
}
