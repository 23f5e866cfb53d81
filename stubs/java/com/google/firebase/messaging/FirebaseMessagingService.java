// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging),
// which needs Google Play services and Firebase's servers: the push service base with the callbacks the
// app overrides. Whoever delivers pushes (Firebase on a device, the host in a test) calls them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    // Firebase binds the service itself; no client of the app binds it.
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
