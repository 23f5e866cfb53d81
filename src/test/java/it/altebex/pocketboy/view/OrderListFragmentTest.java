/*
 * Robolectric tests for the order list on the main screen, with the backend started before each
 * test and the rider chosen by logging in. One test reads the three rows of an account: the date,
 * the "Order #id - customer" title, and the status text and its colour (black for assigned, red
 * for delivered). It then checks that a row tap starts OrderActivity with that row's order id. The
 * other shows the only row of an account vanishing after another rider takes that order and the
 * list is pulled to refresh, leaving the empty view shown.
 */
package it.altebex.pocketboy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.Servers;
import it.altebex.pocketboy.data.repository.OrderStatusUpdateRepository;
import it.altebex.pocketboy.view.main.MainActivity;
import it.altebex.pocketboy.view.order_list.OrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {

    @Before
    public void setUp() throws Exception {
        Servers.startBackend();
    }

    /**
     * Text of the view with the given id inside a row; throws if the row has no such view or it is
     * not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowOrdersAndTapOpensOne() throws Exception {
        Servers.login("luca@pocketboy.test", "luca1234");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_item);
        Servers.idleUntil(() -> list.getChildCount() == 3);

        View first = list.getChildAt(0);
        // The date has no id of its own, so it is read as the first child of the title's parent.
        assertEquals("10-05-2024 12:30", ((TextView) ((ViewGroup) first.findViewById(R.id.title).getParent()).getChildAt(0)).getText().toString());
        assertEquals("Order #1001 - Giulia Rossi", text(first, R.id.title));
        assertEquals("Assigned", text(first, R.id.status));
        // Colours are compared as resolved ints, so the status colour must come from these same
        // colour resources.
        assertEquals(activity.getColor(R.color.black), ((TextView) first.findViewById(R.id.status)).getCurrentTextColor());
        assertEquals("Delivered", text(list.getChildAt(2), R.id.status));
        assertEquals(activity.getColor(R.color.red), ((TextView) list.getChildAt(2).findViewById(R.id.status)).getCurrentTextColor());
        assertEquals(View.GONE, activity.findViewById(R.id.list_empty).getVisibility());

        // The second row maps to order 1002, so the extra shows that the tap passes the row's own
        // order id.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1002, next.getIntExtra("order_id", -1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pullToRefreshShowsEmptyText() throws Exception {
        // Marco has no orders of his own: he sees only the open one, until Sara takes it.
        Servers.login("marco@pocketboy.test", "marco1234");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_item);
        Servers.idleUntil(() -> list.getChildCount() == 1);

        Servers.login("sara@pocketboy.test", "sara1234");
        // Logged in as another rider, updates order 1002 through OrderStatusUpdateRepository and
        // awaits the request before switching back, so the refresh sees the order already taken.
        // The unchecked cast to LiveData<Void> is why the warning is suppressed.
        Servers.await((LiveData<Void>) new OrderStatusUpdateRepository(1002, 1).onAuthRequest());
        Servers.login("marco@pocketboy.test", "marco1234");

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        Servers.pull(swipe);
        // Refreshing is true right after the pull and false once the empty view shows, so the
        // indicator lasts until the new data is in.
        assertTrue(swipe.isRefreshing());
        Servers.idleUntil(() -> activity.findViewById(R.id.list_empty).getVisibility() == View.VISIBLE);
        assertFalse(swipe.isRefreshing());
        assertEquals(0, list.getChildCount());
    }
}
