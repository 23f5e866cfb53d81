/*
 * Robolectric tests for the order detail screen, each starting the backend and logging a rider in
 * during setUp. Helpers drive the screen as the system would: open builds an activity for an order
 * id and waits for the customer name, answer returns a permission dialog result, fix delivers a
 * GPS location, boundService hands the screen a real LocationUpdatesService binder, and installApp
 * registers an activity that can resolve an intent. The tests cover the shown order, taking it and
 * tracking the rider until delivery, rationale, refusal and disabled location, resuming after a
 * restart, calling, navigation and chat. Tests that need boundService or a granted permission set
 * them up before open.
 */
package it.altebex.pocketboy.view;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.Servers;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.android.CustomPreferences;
import it.altebex.pocketboy.utils.location.LocationUpdatesService;
import it.altebex.pocketboy.view.chat_list.ChatActivity;
import it.altebex.pocketboy.view.notification_list.NotificationActivity;
import it.altebex.pocketboy.view.order_list.OrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    /**
     * The preferences are only read: the tests check the current_order_id key the screen writes
     * when an order is taken and removes on delivery.
     */
    private final App app = App.getInstance();
    private final CustomPreferences preferences = CustomPreferencesSingleton.getInstance(App.getInstance());

    @Before
    public void setUp() throws Exception {
        Servers.startBackend();
        Servers.login("luca@pocketboy.test", "luca1234");
    }

    /**
     * Builds the activity with the order id as the order_id extra. It returns once the customer
     * name text is non-empty, which the tests take as the sign the order has been bound.
     */
    private static <T extends Activity> T open(Class<T> type, int orderId) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, new Intent().putExtra("order_id", orderId)).setup().get();
        Servers.idleUntil(() -> ((TextView) activity.findViewById(R.id.customer_name)).length() > 0);
        return activity;
    }

    /** The texts shown under a view, in screen order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Depth-first, parent before children, so the list follows view order. A TextView,
        // including any subclass such as a button, counts only if it and all its ancestors are
        // visible and its text is not empty; the text is trimmed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0)
            texts.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly, untrimmed
     * and regardless of visibility; returns null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View chatButton(Activity activity) {
        // Reaches the chat button by position: the second child of the customer icon's parent,
        // then that group's first child. Reordering that part of the layout breaks this or throws
        // ClassCastException.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.customer_icon).getParent()).getChildAt(1)).getChildAt(0);
    }

    /** A GPS fix as the device gives it, a minute after the previous one. */
    private void fix(double latitude, double longitude) {
        // Advancing the paused main looper by a minute first moves SystemClock, so this fix's
        // elapsed-realtime stamp is a minute past the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The shadow hands the location to the listeners registered for it, and the looper then
        // runs whatever they posted, so the caller can assert right after.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's answer to the system's permission dialog, returned as the system returns it. */
    private static void answer(OrderActivity activity, int result) {
        // Takes the pending request that the permission request started for result. Every
        // permission named in its extra gets the same result, so both phone permissions are denied
        // or granted together.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] permissions = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[permissions.length];
        Arrays.fill(results, result);
        // The grant is recorded before the result is delivered, so a permission check made inside
        // the result callback already sees it.
        if (result == PERMISSION_GRANTED)
            shadowOf(App.getInstance()).grantPermissions(permissions);
        // The result intent repeats the requested names alongside results of the same length, the
        // shape the activity's permission callback reads.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailShowsTheOrderAndItsCart() throws Exception {
        OrderActivity activity = open(OrderActivity.class, 1001);
        RecyclerView cart = activity.findViewById(R.id.list_item);
        Servers.idleUntil(() -> texts(cart).contains("Mozzarella"));
        // The full text of the screen in view order: header, order, customer, payment, each shop
        // with its products, then totals. Prices are per unit: 3.20 + 2 × 6.50 + 2 × 2.40 + 6 ×
        // 0.30 = 22.80 for products, and 22.80 + 1.50 + 2.50 = 26.80 in total. Parts of a composed
        // product show only quantity and name.
        assertEquals(String.join("|", "Back", "PocketBoy", "Take the order", "Order #1001", "10-05-2024 12:30",
                "Customer", "Chat", "Giulia Rossi", "Via Saragozza 80, Bologna", "+39 347 1111111", "Navigate",
                "Notes for the rider", "Ring twice, third floor", "Payment", "Cash", "To be paid", "Cart",
                "Forno del Sole", "Via Roma 12, Bologna", "Navigate",
                "x 1.00 kg", "Pane casereccio", "€ 3.20",
                "x 2", "Focaccia farcita", "€ 6.50", "x 1", "Prosciutto", "x 2", "Mozzarella",
                "Notes", "Bread cut in slices", "Other requests", "A bag of breadsticks",
                "Frutta Fresca", "Via Indipendenza 40, Bologna", "Navigate",
                "x 2.00 kg", "Mele", "€ 2.40", "x 6", "Banane", "€ 0.30",
                "Products", "€ 22.80", "Extra costs", "€ 1.50", "Shipping", "€ 2.50", "Total", "€ 26.80"),
                String.join("|", texts(activity.getWindow().getDecorView())));
    }

    @Test
    public void notificationActivityShowsTheOrderWithBack() throws Exception {
        NotificationActivity activity = open(NotificationActivity.class, 1001);
        List<String> texts = texts(activity.getWindow().getDecorView());
        // The notification variant shows the same order detail, and its back button finishes the
        // activity.
        assertTrue(texts.containsAll(List.of("Order #1001", "Giulia Rossi", "Ring twice, third floor", "€ 26.80")));
        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    /** The location service as the system creates it when the screen binds it. */
    private LocationUpdatesService boundService() {
        // The service is created directly and its binder registered for the component, so a later
        // bindService for LocationUpdatesService connects to this instance. It therefore has to
        // run before the screen binds, here before open.
        LocationUpdatesService service = Robolectric.buildService(LocationUpdatesService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationUpdatesService.class), service.onBind(null));
        return service;
    }

    @Test
    public void takingAnOrderTracksTheRiderUntilDelivered() throws Exception {
        LocationUpdatesService service = boundService();
        AtomicReference<Location> broadcast = new AtomicReference<>();
        // Keeps the last location the service broadcasts locally, so the test can check the
        // broadcast as well as the upload.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.set(intent.getParcelableExtra(LocationUpdatesService.EXTRA_LOCATION));
            }
        }, new IntentFilter(LocationUpdatesService.ACTION_BROADCAST));
        OrderActivity activity = open(OrderActivity.class, 1001);
        TextView status = activity.findViewById(R.id.order_status);

        // The first tap on the status asks only for fine location; the grant and then the first
        // fix turn the button into the delivery action.
        click(status);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        answer(activity, PERMISSION_GRANTED);
        fix(44.4900, 11.3300);
        Servers.idleUntil(() -> "Mark as delivered".contentEquals(status.getText()));
        // Taking the order stores its id, 1001, under current_order_id; the -1 default would show
        // the key missing.
        assertEquals(1001, preferences.get("current_order_id", -1));

        // A second fix, a minute later, must reach the backend as the order's last location and
        // also be broadcast with the same latitude.
        fix(44.4950, 11.3400);
        Servers.idleUntil(() -> Servers.backend.lastLocation(1001) != null);
        assertEquals(44.4950, Servers.backend.lastLocation(1001).get("latitude").getAsDouble(), 1e-9);
        Servers.idleUntil(() -> broadcast.get() != null && broadcast.get().getLatitude() == 44.4950);

        // Delivering hides the status button, removes the stored order id, stops the service from
        // inside itself and leaves no location listener registered.
        click(status);
        Servers.idleUntil(() -> status.getVisibility() == View.GONE);
        assertFalse(preferences.exist("current_order_id"));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void rationaleAndRefusalEndInADenialToast() throws Exception {
        OrderActivity activity = open(OrderActivity.class, 1001);
        // With the rationale flag set, the tap shows an explanation dialog rather than the system
        // request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        TextView status = activity.findViewById(R.id.order_status);

        click(status);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permission_location_rationale),
                ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
        click(rationale.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("Location permission denied", ShadowToast.getTextOfLatestToast());

        // Second round: accepting the rationale leads to the system request, which is refused. A
        // toast count of 2 means the refusal added one toast to the first, and the status still
        // offers to take the order.
        click(status);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        answer(activity, PERMISSION_DENIED);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Take the order", status.getText().toString());
    }

    @Test
    public void locationOffAsksForTheSettingsFirst() throws Exception {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is off while permission is already granted, so the tap must first start the location
        // settings screen for result.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        boundService();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        OrderActivity activity = open(OrderActivity.class, 1001);
        TextView status = activity.findViewById(R.id.order_status);

        click(status);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // GPS is turned back on before the settings result arrives, and the fix that follows
        // completes taking the order.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        fix(44.4900, 11.3300);
        Servers.idleUntil(() -> "Mark as delivered".contentEquals(status.getText()));
    }

    @Test
    public void anotherTakenOrderShowsTheAlert() throws Exception {
        // The same account opens order 1004 in the next tests, where tracking resumes. Here a tap
        // on order 1005 shows the already-taken alert and requests no permission, so that check
        // comes before any location step.
        Servers.login("sara@pocketboy.test", "sara1234");
        OrderActivity activity = open(OrderActivity.class, 1005);
        click(activity.findViewById(R.id.order_status));
        assertEquals(activity.getString(R.string.order_already_taken), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void openingTheTakenOrderResumesTracking() throws Exception {
        Servers.login("sara@pocketboy.test", "sara1234");
        OrderActivity activity = open(OrderActivity.class, 1004);
        // No tap here: opening the order this rider already took requests fine location by itself.
        Servers.idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void trackingResumesAfterTheProcessWasKilled() throws Exception {
        Servers.login("sara@pocketboy.test", "sara1234");
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        boundService();
        // A saved state with requesting-location-updates set to true stands for the activity being
        // recreated. With the permission granted and the service bound beforehand, location
        // listeners register without any tap.
        Bundle saved = new Bundle();
        saved.putBoolean("requesting-location-updates", true);
        Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("order_id", 1004)).setup(saved);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Servers.idleUntil(() -> !shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void callTheCustomerAfterThePhonePermission() throws Exception {
        OrderActivity activity = open(OrderActivity.class, 1001);
        View phone = withText(activity.getWindow().getDecorView(), "+39 347 1111111");

        click(phone);
        // Calling needs CALL_PHONE and READ_PHONE_STATE, requested together in that order.
        assertArrayEquals(new String[]{CALL_PHONE, READ_PHONE_STATE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        answer(activity, PERMISSION_DENIED);
        assertEquals("Phone permission denied", ShadowToast.getTextOfLatestToast());

        click(phone);
        answer(activity, PERMISSION_GRANTED);
        // With both permissions granted but no app handling ACTION_CALL on tel data, the
        // missing-app dialog shows instead of a call.
        assertEquals(activity.getString(R.string.dialog_warning_missing_app), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        installApp("com.android.dialer", Intent.ACTION_CALL, "tel");
        click(phone);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call's data is tel: followed by the number exactly as displayed, spaces included.
        assertEquals("tel:+39 347 1111111", call.getDataString());
    }

    private void installApp(String packageName, String action, String scheme) {
        // Registers a stand-alone activity and intent filter so the package manager can resolve
        // the action and scheme. CATEGORY_DEFAULT is added because implicit intents passed to
        // startActivity only match filters carrying it.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void navigateToTheCustomerAndToAShop() throws Exception {
        OrderActivity activity = open(OrderActivity.class, 1001);
        RecyclerView cart = activity.findViewById(R.id.list_item);
        Servers.idleUntil(() -> cart.getChildCount() > 0);

        click(activity.findViewById(R.id.customer_icon));
        // Without a navigation app the screen shows the missing-app dialog and starts nothing.
        assertEquals(activity.getString(R.string.dialog_warning_missing_app), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        installApp("com.google.android.apps.maps", Intent.ACTION_VIEW, "google.navigation");
        click(activity.findViewById(R.id.customer_icon));
        Intent toCustomer = shadowOf(activity).getNextStartedActivity();
        assertEquals("google.navigation:q=44.4893,11.3266", toCustomer.getDataString());
        // The navigation intent carries the customer's coordinates and is pinned to the maps
        // package. The first cart row navigates the same way to its shop's coordinates.
        assertEquals("com.google.android.apps.maps", toCustomer.getPackage());
        click(cart.getChildAt(0));
        assertEquals("google.navigation:q=44.4949,11.3426", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void chatOpensTheOrdersChat() throws Exception {
        OrderActivity activity = open(OrderActivity.class, 1001);
        click(chatButton(activity));
        // Order 1001 already has a chat, so the tap opens chat id 1 right away.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("chat_id", -1));
    }

    @Test
    public void chatIsCreatedWhenTheOrderHasNone() throws Exception {
        Servers.login("sara@pocketboy.test", "sara1234");
        OrderActivity activity = open(OrderActivity.class, 1005);
        click(chatButton(activity));
        // Order 1005 has no chat, so the screen has to create one before starting it. peek is used
        // so the wait does not consume the intent, and the new chat is expected to be id 3.
        Servers.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(3, chat.getIntExtra("chat_id", -1));
    }
}
