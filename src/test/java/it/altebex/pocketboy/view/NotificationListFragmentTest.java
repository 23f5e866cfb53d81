/*
 * Robolectric tests for the notifications tab of the main screen, run against the backend that
 * setUp starts through Servers before each test. Each test logs a rider in and opens the tab
 * through openTab, then reads rows from the list found there. One test checks the text of each row
 * and that a tap starts OrderActivity with that row's order id. The other checks that an account
 * with no notifications shows the empty view until a pull to refresh fills the list; the refresh
 * is made after logging in as another rider.
 */
package it.altebex.pocketboy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.Servers;
import it.altebex.pocketboy.view.main.MainActivity;
import it.altebex.pocketboy.view.order_list.OrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationListFragmentTest {

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Servers.startBackend();
    }

    /**
     * Logs in with the address and password both built from the rider name, builds MainActivity
     * through its full lifecycle and taps the notifications tab.
     */
    private void openTab(String rider) throws InterruptedException {
        Servers.login(rider + "@pocketboy.test", rider + "1234");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.notifications).performClick();
        // Runs the main looper's queued work so the tab switch has finished before the list is
        // looked up; the list field is only meaningful after this.
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.list_item);
    }

    /** Date, title and shop of a row. */
    private String row(int position) {
        // Walks every sibling of the row's title view under their shared parent, joining the texts
        // with " | ". A child that is not a TextView would throw ClassCastException.
        ViewGroup texts = (ViewGroup) list.getChildAt(position).findViewById(R.id.title).getParent();
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < texts.getChildCount(); i++)
            row.append(i > 0 ? " | " : "").append(((TextView) texts.getChildAt(i)).getText());
        return row.toString();
    }

    @Test
    public void rowsShowNotificationsAndTapOpensTheOrder() throws Exception {
        openTab("luca");
        // Rows are read only once the list holds exactly two children; reading earlier could meet
        // an empty or partly filled list.
        Servers.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("10-05-2024 12:31 | New order assigned | Forno del Sole", row(0));
        assertEquals("09-05-2024 20:10 | Order delivered | Pizzeria Vesuvio", row(1));

        list.getChildAt(0).performClick();
        // The shadow records the started intent instead of launching it; the asserts check its
        // target class and its order_id extra, where -1 would mean the extra is missing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001, next.getIntExtra("order_id", -1));
    }

    @Test
    public void emptyTextUntilARefreshBringsRows() throws Exception {
        openTab("marco");
        View empty = activity.findViewById(R.id.list_empty);
        Servers.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());

        // Switching account while the screen stays open means the rows that arrive next can only
        // come from the refresh, not from the first load.
        Servers.login("luca@pocketboy.test", "luca1234");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        Servers.pull(swipe);
        Servers.idleUntil(() -> list.getChildCount() == 2);
        // After the refresh the empty view is hidden again and the refresh indicator is stopped,
        // so both are reset once rows arrive.
        assertEquals(View.GONE, empty.getVisibility());
        assertFalse(swipe.isRefreshing());
    }
}
