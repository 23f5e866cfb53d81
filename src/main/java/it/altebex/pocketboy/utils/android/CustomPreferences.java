/*
 * Reads and writes small values in one private SharedPreferences file named after the package, so
 * every instance built from the same app shares the same data. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background, so a get right after a put already
 * sees the new value.
 */
package it.altebex.pocketboy.utils.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved data (access token, current order id, push token) over SharedPreferences.
 */
public class CustomPreferences {

    private final SharedPreferences preferences;

    public CustomPreferences(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int get(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean exist(String key) {
        return preferences.contains(key);
    }

    public void deleteSavedData(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clearSavedData() {
        preferences.edit().clear().apply();
    }
}
