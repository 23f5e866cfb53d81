/*
 * Logs in, opens MainActivity and switches to the chats tab, then waits until the one chat row is
 * laid out. It checks the row's three texts, that tapping the row starts ChatActivity for that
 * chat, and that a pull-to-refresh shows a newer last message while releasing the old row's view
 * model.
 */
package it.altebex.pocketboy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.Servers;
import it.altebex.pocketboy.databinding.ListItemChatBinding;
import it.altebex.pocketboy.view.chat_list.ChatActivity;
import it.altebex.pocketboy.view.main.MainActivity;
import it.altebex.pocketboy.viewmodel.ItemChatViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Servers.startBackend();
        Servers.login("luca@pocketboy.test", "luca1234");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.chats).performClick();
        // Idling lets the fragment swap from the tab click complete before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.list_item);
        Servers.idleUntil(() -> list.getChildCount() == 1);
    }

    /** Date, "number - name" and last message of a row. */
    private String row(int position) {
        // The three texts are read as the children of the sender view's parent, in order: date,
        // "number - name" and last message.
        ViewGroup texts = (ViewGroup) list.getChildAt(position).findViewById(R.id.sender).getParent();
        return ((TextView) texts.getChildAt(0)).getText() + " | " + ((TextView) texts.getChildAt(1)).getText()
                + " | " + ((TextView) texts.getChildAt(2)).getText();
    }

    @Test
    public void rowsShowChatsAndTapOpensTheChat() {
        assertEquals("10-05-2024 12:36 | Order #1001 - Giulia Rossi | Sure, I will call when I am there", row(0));

        list.getChildAt(0).performClick();
        // Robolectric records the intent instead of starting the activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("chat_id", -1));
    }

    @Test
    public void refreshShowsTheNewLastMessage() throws Exception {
        // As the chat server does when the customer writes.
        Servers.backend.addMessage(1, 11, 1, "I am at the door");
        // The row's view model is taken before the refresh so it can be checked afterwards.
        ItemChatViewModel before = ((ListItemChatBinding) DataBindingUtil.getBinding(list.getChildAt(0))).getViewModel();
        // Servers.pull triggers the swipe-to-refresh layout as a user's pull would.
        Servers.pull(activity.findViewById(R.id.swipe_refresh));
        Servers.idleUntil(() -> row(0).endsWith("| I am at the door"));
        // The row's view model before the refresh no longer holds the screen.
        assertFalse(before.getItem().hasObservers());
    }
}
