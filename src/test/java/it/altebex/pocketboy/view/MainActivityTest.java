/*
 * Runs MainActivity logged in as Sara against a stub backend that each test starts and stops. It
 * covers the tab bar that swaps fragments in R.id.frame and marks the chosen tab by text colour,
 * and the "current_order_id" preference that is written after each resume. It also covers the
 * logout dialog. Yes undoes the device token, notifications, location tracking, the service
 * binding and the saved token before opening login; No leaves everything in place. A stopped
 * backend during the order request shows an error dialog and keeps the last known order.
 */
package it.altebex.pocketboy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.Servers;
import it.altebex.pocketboy.databinding.LayoutToolbarMainBinding;
import it.altebex.pocketboy.stubs.BackendServer;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.android.CustomPreferences;
import it.altebex.pocketboy.utils.android.FirebaseCloudMessaging;
import it.altebex.pocketboy.utils.location.LocationUpdatesService;
import it.altebex.pocketboy.view.chat_list.ChatListFragment;
import it.altebex.pocketboy.view.login.LoginActivity;
import it.altebex.pocketboy.view.main.MainActivity;
import it.altebex.pocketboy.view.notification_list.NotificationListFragment;
import it.altebex.pocketboy.view.order_list.OrderListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BackendServer backend;
    private CustomPreferences preferences;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Sara (rider 2) has order 1004 in status 1. */
    @Before
    public void setUp() throws Exception {
        backend = Servers.startBackend();
        preferences = CustomPreferencesSingleton.getInstance(App.getInstance());
        Servers.login("sara@pocketboy.test", "sara1234");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Idling lets the fragment transaction and the click's effects finish before the next
        // check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean selected(int id) {
        // A tab counts as selected when its text colour equals colorPrimary.
        return ((TextView) activity.findViewById(id)).getCurrentTextColor() == ContextCompat.getColor(activity, R.color.colorPrimary);
    }

    private Class<?> shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame).getClass();
    }

    @Test
    public void tabsSwapFragmentAndMarkSelectedAndResumeStoresCurrentOrder() throws Exception {
        assertEquals(OrderListFragment.class, shown());
        assertTrue(selected(R.id.orders));
        tap(R.id.notifications);
        assertEquals(NotificationListFragment.class, shown());
        assertTrue(selected(R.id.notifications));
        assertFalse(selected(R.id.orders));
        tap(R.id.chats);
        assertEquals(ChatListFragment.class, shown());
        assertTrue(selected(R.id.chats));
        assertFalse(selected(R.id.notifications));
        tap(R.id.orders);
        assertEquals(OrderListFragment.class, shown());

        // The current order is written once orders load; after deleting it, a pause and resume
        // must write 1004 again, so resume triggers a new request.
        Servers.idleUntil(() -> preferences.get("current_order_id", 0) == 1004);
        preferences.deleteSavedData("current_order_id");
        controller.pause().resume();
        Servers.idleUntil(() -> preferences.get("current_order_id", 0) == 1004);
    }

    @Test
    public void logoutYesClearsEverythingAndOpensLogin() throws Exception {
        // Location permission is granted so that location tracking can be started.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FirebaseCloudMessaging.saveRegistrationToServer("device-1");
        Servers.idleUntil(() -> backend.deviceTokens(2).contains("device-1"));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification is posted so that logout's clearing of it can be checked.
        notifications.notify(1, new NotificationCompat.Builder(activity, "pocketboy").setSmallIcon(R.drawable.ic_notification).build());
        // Robolectric runs no bound service itself: the tracking one is handed to bindService.
        ServiceController<LocationUpdatesService> service = Robolectric.buildService(LocationUpdatesService.class).create();
        service.get().requestLocationUpdates();
        shadowOf(App.getInstance()).setComponentNameAndServiceForBindService(
                new ComponentName(activity, LocationUpdatesService.class), service.get().onBind(new Intent()));
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Precondition: location updates are active before logout.
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        tap(R.id.logout);
        // The positive button confirms the logout.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Logout unregisters the device token for rider 2, cancels notifications, stops location
        // updates, unbinds the service, deletes the saved token, finishes and opens LoginActivity.
        Servers.idleUntil(() -> backend.deviceTokens(2).isEmpty());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        assertTrue(shadowOf(App.getInstance()).getBoundServiceConnections().isEmpty());
        assertFalse(preferences.exist("user_access_token"));
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toolbarBindsBeforeItsViewModelIsSet() {
        LayoutToolbarMainBinding toolbar = LayoutToolbarMainBinding.inflate(activity.getLayoutInflater());
        toolbar.executePendingBindings();
        // With no view model bound, the background colour binding yields 0 rather than failing.
        assertEquals(0, ((ColorDrawable) toolbar.toolbar.getBackground()).getColor());
    }

    @Test
    public void failedOrderRequestShowsTheErrorAndKeepsTheCurrentOrder() throws Exception {
        Servers.idleUntil(() -> preferences.get("current_order_id", 0) == 1004);
        // The backend is stopped only after the current order is known, so the next request,
        // triggered by resume, fails to connect.
        backend.stop();
        controller.pause().resume();
        Servers.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Failed to connect"));
        // The failure leaves the stored current order at 1004.
        assertEquals(1004, preferences.get("current_order_id", 0));
    }

    @Test
    public void logoutNoKeepsYouIn() {
        tap(R.id.logout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.dialog_logout), shadowOf(dialog).getMessage().toString());
        // The negative button declines the logout.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(preferences.exist("user_access_token"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
