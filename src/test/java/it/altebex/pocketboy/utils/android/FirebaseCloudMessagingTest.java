/*
 * Drives the app's push service by hand to check what each kind of push does. setUp starts the
 * stub backend, logs in through AuthenticationRepository and saves the access token where
 * authenticated requests read it. Pushes are built as RemoteMessages whose "notification" extra
 * holds a JSON string and are passed to a freshly created service. Results are read from
 * Robolectric's NotificationManager shadow, from the saved intents of each notification's
 * PendingIntent, and from the device tokens the stub backend has recorded for user 1.
 */
package it.altebex.pocketboy.utils.android;

import static it.altebex.pocketboy.Servers.await;
import static it.altebex.pocketboy.Servers.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.Servers;
import it.altebex.pocketboy.data.model.Authentication;
import it.altebex.pocketboy.data.model.Order;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.AuthenticationRepository;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.view.chat_list.ChatActivity;
import it.altebex.pocketboy.view.main.MainActivity;
import it.altebex.pocketboy.view.notification_list.NotificationActivity;
import it.altebex.pocketboy.viewmodel.OrderListViewModel;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessagingTest {

    /**
     * Only some tests open a screen; tearDown closes it only when one was set.
     */
    private ActivityController<?> screen;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        Servers.startBackend();
        LiveData<Resource<Authentication>> login = new AuthenticationRepository(3, "luca@pocketboy.test", "luca1234").onAuthRequest();
        // The token is stored by hand because the repository call alone is not relied on to save
        // it.
        CustomPreferencesSingleton.getInstance(App.getInstance()).put("user_access_token", await(login).data.accessToken);
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        // The stub started in setUp, reached through Servers.backend because setUp does not keep
        // the returned instance.
        Servers.backend.stop();
    }

    /** The push service as the manifest registers it, as Firebase would start it. */
    private FirebaseMessagingService service() throws Exception {
        // The service is found by the MESSAGING_EVENT action within the app's package, so the test
        // uses whichever class the manifest registers.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(App.getInstance().getPackageName());
        ResolveInfo info = App.getInstance().getPackageManager().resolveService(intent, 0);
        // A new service is built and created on each call, so each push goes through a service
        // that has run onCreate.
        return Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(FirebaseMessagingService.class), intent).create().get();
    }

    private void push(String notification) throws Exception {
        Bundle data = new Bundle();
        data.putString("notification", notification);
        service().onMessageReceived(new RemoteMessage(data));
    }

    private static List<Notification> shown() {
        return shadowOf((NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Intent opens(Notification notification) {
        // The intent saved in the notification's PendingIntent shows which screen a tap opens and
        // with which extras.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void orderPushReloadsOrderListAndNotificationOpensOrder() throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = (MainActivity) screen.get();
        // This is the order list fragment's own view model, taken from the fragment in R.id.frame,
        // so the test sees the same LiveData the screen observes.
        OrderListViewModel orders = ViewModelProviders.of(main.getSupportFragmentManager().findFragmentById(R.id.frame)).get(OrderListViewModel.class);
        // The first load must finish before the push; otherwise a reload could not be told apart
        // from it.
        idleUntil(() -> orders.getItemList().getValue() != null);
        List<Order> loaded = orders.getItemList().getValue();

        push("{\"type\": \"order\", \"date\": \"2024-05-10 13:05:00\", \"action\": {\"order\": {\"id\": 1002, \"status\": 0}}}");
        // A reload is detected by a new list object (reference inequality), not by changed
        // contents.
        idleUntil(() -> orders.getItemList().getValue() != loaded);

        assertEquals(1, shown().size());
        assertEquals(NotificationActivity.class.getName(), opens(shown().get(0)).getComponent().getClassName());
        // The order id from the push payload travels as the "order_id" extra.
        assertEquals(1002, opens(shown().get(0)).getIntExtra("order_id", -1));
    }

    @Test
    public void messagePushNotifiesOnlyForAnotherChatThanTheOpenOne() throws Exception {
        Servers.startChat();
        // Chat 1 is open on screen.
        screen = Robolectric.buildActivity(ChatActivity.class, new Intent(App.getInstance(), ChatActivity.class).putExtra("chat_id", 1)).setup();

        push("{\"type\": \"message\", \"action\": {\"chat\": {\"id\": 1, \"last_message\": {\"message\": \"See you\"}}}}");
        // A message for the chat already open produces no notification.
        assertTrue(shown().isEmpty());

        push("{\"type\": \"message\", \"action\": {\"chat\": {\"id\": 2, \"last_message\": {\"message\": \"On my way\"}}}}");
        assertEquals(1, shown().size());
        // The notification text is the chat's last message from the payload.
        assertEquals("On my way", shown().get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ChatActivity.class.getName(), opens(shown().get(0)).getComponent().getClassName());
        assertEquals(2, opens(shown().get(0)).getIntExtra("chat_id", -1));
    }

    @Test
    public void newTokenReplacesTheOldOneOnBackend() throws Exception {
        FirebaseCloudMessaging.saveRegistrationToServer("old-token");
        // The old token must be registered first, so the replacement can be observed.
        idleUntil(() -> Servers.backend.deviceTokens(1).contains("old-token"));

        service().onNewToken("new-token");
        // After onNewToken the backend must hold only the new token, and the same value is kept
        // under "firebase_old_token" for the next replacement.
        idleUntil(() -> Servers.backend.deviceTokens(1).equals(Collections.singletonList("new-token")));
        assertEquals("new-token", CustomPreferencesSingleton.getInstance(App.getInstance()).get("firebase_old_token", ""));
    }
}
