// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (firebase-iid), which needs
// Google Play services and Firebase's servers. The push token is made once (a random UUID) and kept
// on the device in its own SharedPreferences file, so logging out (which clears the app's data)
// keeps it, as a real registration token stays.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFERENCES = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId sInstance;

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    // Firebase takes the application from its own init provider; the stand-in asks the process.
    public static synchronized FirebaseInstanceId getInstance() {
        Context app = ActivityThread.currentApplication();
        if (sInstance == null || sInstance.context != app) {
            sInstance = new FirebaseInstanceId(app);
        }
        return sInstance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_TOKEN, token).apply();
        }
        final String result = token;
        return Tasks.forResult(() -> result);
    }
}
