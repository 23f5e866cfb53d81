/*
 * Exercises ChatActivity on chat 1 against the stub backend and stub chat server after logging in
 * as the rider. setUp waits until the activity's socket listens for "new_message_private" and the
 * two history messages are listed. The main test then acts as the customer with a separate
 * socket.io client joined to room 1 and exchanges messages both ways. Each message is checked by
 * row side and text. Other tests cover how the view model merges a live message with the history,
 * and the offline snackbar that follows broadcast connectivity changes.
 */
package it.altebex.pocketboy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.Servers;
import it.altebex.pocketboy.data.model.ChatMessage;
import it.altebex.pocketboy.view.chat_list.ChatActivity;
import it.altebex.pocketboy.view.chat_list.ItemChatMessageAdapter;
import it.altebex.pocketboy.viewmodel.chat_message_list.ChatMessageListViewModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private ActivityController<ChatActivity> controller;
    private ChatActivity activity;
    private RecyclerView list;
    /**
     * Customer-side socket, created only by the test that needs it and closed in tearDown when
     * set.
     */
    private Socket customer;

    @Before
    public void setUp() throws Exception {
        Servers.startBackend();
        Servers.startChat();
        Servers.login("luca@pocketboy.test", "luca1234");
        controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(App.getInstance(), ChatActivity.class).putExtra("chat_id", 1)).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.list_item);
        // In the room and with the history shown.
        Servers.idleUntil(() -> App.getInstance().getSocket().hasListeners("new_message_private") && list.getAdapter().getItemCount() == 2);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        if (customer != null) customer.close();
    }

    /** Text of the row and whether it is a bubble on the right. */
    private String row(int position) {
        // Measuring and laying out the list at a fixed size makes RecyclerView bind its view
        // holders; without it, findViewHolderForAdapterPosition can return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The holder class tells the rider's own messages (right) apart from the other party's
        // (left).
        String side = holder instanceof ItemChatMessageAdapter.ItemMessageRightAdapterViewHolder ? "right" : "left";
        return side + ": " + ((TextView) holder.itemView.findViewById(R.id.message)).getText();
    }

    @Test
    public void showsHistoryAndLiveMessagesBothWays() throws Exception {
        assertEquals("Order #1001 - Giulia Rossi", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("left: Hi, the intercom is broken, please call me", row(0));
        assertEquals("right: Sure, I will call when I am there", row(1));

        BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
        BlockingQueue<Object> joined = new LinkedBlockingQueue<>();
        customer = IO.socket(System.getProperty("pocketboy.chatUrl"));
        customer.on("new_message_private", args -> received.add((JSONObject) args[0]));
        JSONObject room = new JSONObject().put("room", 1);
        // The customer subscribes to room 1 once connected; the ack fills "joined", and the poll
        // waits up to 10 seconds for it.
        customer.on(Socket.EVENT_CONNECT, args -> customer.emit("subscribe", room, (Ack) ack -> joined.add(true)));
        customer.connect();
        assertNotNull(joined.poll(10, TimeUnit.SECONDS));

        // Sent from customer 11 to rider 1, as the customer's app would send it.
        customer.emit("send_message", new JSONObject().put("room", 1).put("id_user_sender", 11)
                .put("id_user_receiver", 1).put("username", "Giulia").put("message", "I am at the door"));
        Servers.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("left: I am at the door", row(2));

        ((EditText) activity.findViewById(R.id.message_input)).setText("Coming up");
        activity.findViewById(R.id.chat_send).performClick();
        // The rider's message is shown right away, without waiting for the server's echo.
        assertEquals("right: Coming up", row(3));
        // The relayed copy carries the rider's name, with sender and receiver the other way round
        // from the customer's message.
        JSONObject relayed = received.poll(10, TimeUnit.SECONDS);
        assertEquals("Coming up", relayed.getString("message"));
        assertEquals("Luca", relayed.getString("username"));
        assertEquals(1, relayed.getInt("id_user_sender"));
        assertEquals(11, relayed.getInt("id_user_receiver"));
    }

    @Test
    public void messageBeforeTheChatIsReadComesWithTheHistory() throws Exception {
        // The message is stored on the backend before the history is read and also arrives live,
        // yet the list holds 3 entries: 2 history messages plus this one, counted once.
        Servers.backend.addMessage(1, 11, 1, "Are you close?");
        ChatMessageListViewModel viewModel = new ChatMessageListViewModel(1);
        viewModel.addNewMessage(new ChatMessage(1, "Are you close?", 11));
        Servers.idleUntil(() -> viewModel.itemList.getValue() != null);
        assertEquals(3, viewModel.itemList.getValue().size());
    }

    private void network(boolean connected) {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // Robolectric sends no broadcast by itself, so the active network's state is set and
        // CONNECTIVITY_ACTION is sent by hand; idling one second lets the receiver and the
        // snackbar's animation run.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void emptyMessageIsNotSentAndOfflineShowsSnackbarUntilBack() throws Exception {
        EditText input = activity.findViewById(R.id.message_input);
        // Whitespace-only input is not sent, and the field is left unchanged.
        input.setText("   ");
        activity.findViewById(R.id.chat_send).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("   ", input.getText().toString());

        network(false);
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.no_connection), snackbar.getText().toString());
        assertTrue(snackbar.isShown());
        network(true);
        // Going back online hides the snackbar.
        assertFalse(snackbar.isShown());
    }
}
