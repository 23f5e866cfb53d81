// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage (firebase-messaging), which needs
// Google Play services and Firebase's servers: a push made from the extras it arrives with; only the
// members the app calls.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The push's data payload: its string entries. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (bundle.get(key) instanceof String) data.put(key, bundle.getString(key));
        }
        return data;
    }
}
