/*
 * Static helper that takes the NotificationManager system service from any context and cancels all
 * of the app's notifications through it.
 */
package it.altebex.pocketboy.utils.android;

import android.app.NotificationManager;
import android.content.Context;

public class Notification {

    /**
     * Removes every notification the app shows.
     */
    public static void cancel(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }
}
