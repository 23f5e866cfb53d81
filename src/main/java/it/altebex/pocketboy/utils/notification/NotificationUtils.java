/*
 * Turns a parsed push into a system notification in three steps. It first picks the id, target
 * screen, title and text from the push type. It then makes sure the channel exists, and finally
 * builds and posts the notification with a pending intent to that screen.
 */
package it.altebex.pocketboy.utils.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.NotificationAction;
import it.altebex.pocketboy.data.model.NotificationFirebase;
import it.altebex.pocketboy.utils.constant.CommonConstants;
import it.altebex.pocketboy.view.chat_list.ChatActivity;
import it.altebex.pocketboy.view.notification_list.NotificationActivity;

/**
 * System notification for a push: an order push opens the order, a message push its chat; any other
 * type (silent) shows nothing. One notification per order and per chat, a newer one replacing it.
 */
public class NotificationUtils {

    /**
     * Channel id shared by all notifications here; on Android O and later the channel has to exist
     * before a notification is posted to it.
     */
    private static final String CHANNEL_ID = "pocketboy";

    public static void setNotification(Context context, NotificationFirebase notificationFirebase) {
        String type = notificationFirebase.notification.type;
        NotificationAction action = notificationFirebase.notification.action;
        Intent intent;
        int id;
        String title;
        String text;
        if (CommonConstants.NOTIFICATION_ORDER.equals(type)) {
            // For an order, the order id serves both as the notification id and as the extra the
            // order screen receives, and the order number is the title.
            id = action.order.id;
            intent = new Intent(context, NotificationActivity.class).putExtra("order_id", id);
            title = action.order.getOrderNumberText();
            text = context.getString(R.string.notification_order);
        } else if (CommonConstants.NOTIFICATION_MESSAGE_RECEIVED.equals(type)) {
            id = action.chat.id;
            intent = new Intent(context, ChatActivity.class).putExtra("chat_id", id);
            title = context.getString(R.string.notification_message);
            // A chat without a last message gets a notification with no text line.
            text = action.chat.lastMessage != null ? action.chat.lastMessage.message : null;
        } else {
            return;
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists on each push is allowed: the system keeps the
            // existing channel and only updates its name, so a user's changes to it stay.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        // The id as request code keeps one pending intent, with its own extras, per order and chat.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel removes the notification when the user taps it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // Tag and id together identify the notification. Order 7 and chat 7 share id 7 but have
        // different tags, so neither replaces the other, while a second push for order 7 replaces
        // the first.
        manager.notify(type, id, builder.build());
    }
}
