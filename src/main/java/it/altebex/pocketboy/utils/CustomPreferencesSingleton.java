package it.altebex.pocketboy.utils;

import android.content.Context;

import it.altebex.pocketboy.utils.android.CustomPreferences;

/**
 * One CustomPreferences per application context (a new application, as in each test, gets its own).
 */
public class CustomPreferencesSingleton {

    private static CustomPreferences sInstance;
    private static Context sContext;

    private CustomPreferencesSingleton() {}

    public static synchronized CustomPreferences getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sContext != app) {
            sInstance = new CustomPreferences(app);
            sContext = app;
        }
        return sInstance;
    }
}
