package it.altebex.pocketboy.utils.android;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.data.model.NotificationFirebase;
import it.altebex.pocketboy.data.repository.DeviceTokenAddRepository;
import it.altebex.pocketboy.data.repository.DeviceTokenDeleteRepository;
import it.altebex.pocketboy.data.repository.DeviceTokenUpdateRepository;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.constant.CommonConstants;
import it.altebex.pocketboy.utils.constant.SharedPreferencesConstants;
import it.altebex.pocketboy.utils.eventbus.MessageReceivedEvent;
import it.altebex.pocketboy.utils.eventbus.NotificationReceivedEvent;
import it.altebex.pocketboy.utils.notification.NotificationUtils;
import it.altebex.pocketboy.view.chat_list.ChatActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's push service: an order or message push posts its event and shows a notification.
 * It also registers this device's push token on the backend. The token sent is kept, so logout
 * deletes that one and a refresh can replace it.
 */
public class FirebaseCloudMessaging extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Each data entry holds the JSON of the NotificationFirebase field of its name.
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            json.add(entry.getKey(), new JsonParser().parse(entry.getValue()));
        }
        NotificationFirebase push = new Gson().fromJson(json, NotificationFirebase.class);
        String type = push.notification.type;
        if (CommonConstants.NOTIFICATION_ORDER.equals(type)) {
            EventBus.getDefault().postSticky(new NotificationReceivedEvent());
        } else if (CommonConstants.NOTIFICATION_MESSAGE_RECEIVED.equals(type)) {
            EventBus.getDefault().postSticky(new MessageReceivedEvent(push));
            // An open chat shows the notification itself, unless the message is for that chat.
            if (App.getCurrentActivity() instanceof ChatActivity) return;
        }
        NotificationUtils.setNotification(this, push);
    }

    @Override
    public void onNewToken(String token) {
        CustomPreferences preferences = CustomPreferencesSingleton.getInstance(App.getInstance());
        new DeviceTokenUpdateRepository(token, preferences.get(SharedPreferencesConstants.FIREBASE_OLD_TOKEN, "")).onAuthRequest();
        preferences.put(SharedPreferencesConstants.FIREBASE_OLD_TOKEN, token);
    }

    public static void saveRegistrationToServer(String token) {
        CustomPreferencesSingleton.getInstance(App.getInstance()).put(SharedPreferencesConstants.FIREBASE_OLD_TOKEN, token);
        new DeviceTokenAddRepository(token).onAuthRequest();
    }

    public static void deleteRegistrationFromServer() {
        String token = CustomPreferencesSingleton.getInstance(App.getInstance()).get(SharedPreferencesConstants.FIREBASE_OLD_TOKEN, "");
        new DeviceTokenDeleteRepository(token).onAuthRequest();
    }
}
