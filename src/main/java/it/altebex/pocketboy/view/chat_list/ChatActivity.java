/*
 * Shows one chat's messages and sends new ones over the application's shared Socket.IO connection.
 * onCreate reads the chat id from the intent, builds the toolbar and message-list view models with
 * it, adds socket listeners and connects. On connect the activity joins the room named by that id,
 * and only after the server acknowledges does it start handling incoming messages, which become
 * ChatMessage objects pushed into the list view model. Typed messages are emitted and also added
 * locally through the same view model, whose LiveData feeds ItemChatMessageAdapter. onDestroy
 * disconnects and removes every listener added here.
 */
package it.altebex.pocketboy.view.chat_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.socket.client.Ack;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.ChatMessage;
import it.altebex.pocketboy.data.model.NotificationFirebase;
import it.altebex.pocketboy.data.model.User;
import it.altebex.pocketboy.databinding.ActivityChatBinding;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;
import it.altebex.pocketboy.utils.DynamicUi;
import it.altebex.pocketboy.utils.eventbus.ConnectionEvent;
import it.altebex.pocketboy.utils.eventbus.MessageReceivedEvent;
import it.altebex.pocketboy.utils.notification.NotificationUtils;
import it.altebex.pocketboy.view.CustomAppEventBusActivity;
import it.altebex.pocketboy.viewmodel.chat_message_list.ChatMessageListInjection;
import it.altebex.pocketboy.viewmodel.chat_message_list.ChatMessageListViewModel;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarInjection;
import it.altebex.pocketboy.viewmodel.toolbar.ToolbarViewModel;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends CustomAppEventBusActivity implements ChatNavigator {

    private ActivityChatBinding mBinding;

    private ToolbarViewModel mToolbarViewModel;
    private ChatMessageListViewModel mChatMessageListViewModel;
    private ItemChatMessageAdapter mItemAdapter;

    private Socket mSocket;
    /**
     * Chat id taken from the "chat_id" intent extra, or -1 when the extra is absent. It is the
     * room joined on connect, the room put in sent messages and the key given to the message-list
     * view model factory.
     */
    private Integer mId;

    /**
     * Socket.IO event names shared with the server: joining a room, sending a message and
     * receiving a private message.
     */
    private static final String EVENT_JOIN_ROOM = "subscribe";
    private static final String EVENT_SEND_MESSAGE = "send_message";
    private static final String EVENT_RECEIVE_MESSAGE = "new_message_private";

    /* Socket Listeners */

    private Emitter.Listener onConnect = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {

            // Socket.IO delivers callbacks off the main thread, so every listener here hops to the
            // UI thread before touching views or view models.
            runOnUiThread(() -> {

                Log.i("it.altebex.pocketboy", "onConnect");

                JSONObject message = new JSONObject();

                try {
                    // A JSONException only logs, so the join is still emitted, possibly without a
                    // room.
                    message.put("room", mId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The receive listener is attached only inside the join acknowledgement, so no
                // message is handled before the server confirms the room; each reconnect joins
                // again.
                mSocket.emit(EVENT_JOIN_ROOM, message, (Ack) ackArgs -> {

                    Log.i("it.altebex.pocketboy", "Entered in the room");

                    mSocket.on(EVENT_RECEIVE_MESSAGE, onReceivedMessage);
                });

            });
        }
    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {

            runOnUiThread(() -> {

                Log.i("it.altebex.pocketboy", "disconnected");

                // Removing the receive listener on disconnect balances its addition in the join
                // acknowledgement, so a reconnect does not register it a second time.
                mSocket.off(EVENT_RECEIVE_MESSAGE, onReceivedMessage);
            });
        }
    };

    /**
     * Used for both connect errors and connect timeouts (see setUpSocket); either case only logs.
     */
    private Emitter.Listener onConnectError = args ->
            runOnUiThread(() -> Log.e("it.altebex.pocketboy", "Error connecting"));

    private Emitter.Listener onError = args ->
            runOnUiThread(() -> Log.e("it.altebex.pocketboy", "Generic error"));

    private Emitter.Listener onReceivedMessage = args -> runOnUiThread(() -> {

        // The payload is expected as a JSONObject in args[0]; if the sender id, receiver id,
        // username or message is missing, the message is logged and dropped without touching the
        // list.
        JSONObject data = (JSONObject) args[0];

        int senderId;
        String message;

        try {

            senderId = data.getInt("id_user_sender");
            // The receiver id and username are read only so that their absence fails the same way
            // as the other fields; their values are discarded.
            data.getInt("id_user_receiver");
            data.getString("username");
            message = data.getString("message");

        } catch (JSONException e) {

            Log.e("it.altebex.pocketboy", e.getMessage());
            return;
        }

        // The message is filed under this activity's chat id; the payload's own room, if any, is
        // not read.
        ChatMessage chatMessage = new ChatMessage(mId, message, senderId);

        mChatMessageListViewModel.addNewMessage(chatMessage);
    });

    /* Life Cycle */

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before initDataBinding, because the message-list view model factory needs mId.
        getExtras();
        initDataBinding();
        setToolbar();
        setUpSocket();
        setUpListOfItem(mBinding.listItem);

        subscribeToNavigationChanges(mToolbarViewModel);
        subscribeToModel(mChatMessageListViewModel);

        mBinding.chatSend.setOnClickListener(v -> attemptSend());
    }

    private void getExtras() {
        mId = getIntent().getIntExtra("chat_id", -1);
    }

    private void initDataBinding() {

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat);

        // The toolbar title starts empty and is set later from the chat view model's header
        // observer in subscribeToModel.
        mToolbarViewModel = ViewModelProviders.of(this,
                ToolbarInjection.provideViewModelFactory(true, false, R.color.white, ""))
                .get(ToolbarViewModel.class);

        mChatMessageListViewModel = ViewModelProviders.of(this,
                ChatMessageListInjection.provideViewModelFactory(mId))
                .get(ChatMessageListViewModel.class);

        mBinding.setToolbarViewModel(mToolbarViewModel);
        mBinding.setViewModel(mChatMessageListViewModel);
        // Lets the layout's binding expressions observe the view models' LiveData with this
        // activity's lifecycle.
        mBinding.setLifecycleOwner(this);
    }

    private void setToolbar() {

        setSupportActionBar(mBinding.toolbarLayout.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    private void setUpSocket() {

        // The socket belongs to the application; this activity only adds and removes its own
        // listeners on it.
        mSocket = ((App)getApplication()).getSocket();

        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.on(Socket.EVENT_ERROR, onError);
        // A connect timeout is routed to the same handler as a connect error.
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        mSocket.connect();
    }

    private void destroySetUpSocket() {

        mSocket.disconnect();

        // off() needs the very listener instances passed to on(), which is why the listeners are
        // kept in fields rather than written inline.
        mSocket.off(Socket.EVENT_CONNECT, onConnect);
        mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.off(Socket.EVENT_ERROR, onError);
        mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        mSocket.off(EVENT_RECEIVE_MESSAGE, onReceivedMessage);
    }

    private void setUpListOfItem(RecyclerView listItem) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter is kept in a field for scrollToBottom and the message observer; the list
        // observer re-reads it from the RecyclerView.
        mItemAdapter = new ItemChatMessageAdapter(this);

        listItem.setAdapter(mItemAdapter);
        listItem.setLayoutManager(layoutManager);
        listItem.setNestedScrollingEnabled(false);
    }

    /**
     * Bind elements of the view model
     *
     * @param viewModel for the data model
     */
    private void subscribeToNavigationChanges(final ToolbarViewModel viewModel) {

        viewModel.getOnBack().observe(this, event -> {

            if (event != null) {

                Boolean back = event.getContentIfNotHandled();

                // Only a true content value finishes the activity; null or false content is
                // ignored.
                if (back != null && back) {

                    onBack();
                }
            }
        });
    }

    /**
     * Bind elements of the view model
     *
     * @param viewModel for the data model
     */
    final private void subscribeToModel(final ChatMessageListViewModel viewModel) {

        final Observer<String> headerObserver = title -> mToolbarViewModel.setTitle(title);

        // User changes are observed but cause no action here.
        final Observer<User> userObserver = user -> {
        };

        final Observer<ArrayList> itemsObserver = items -> {

            mItemAdapter = (ItemChatMessageAdapter) mBinding.listItem.getAdapter();

            if (items != null && !items.isEmpty()) {

                mItemAdapter.setItemList(viewModel.getItemList().getValue());

                // When the list's bottom edge moves up, meaning its height shrank, the last
                // message is scrolled into view after 100 ms so it stays visible once layout
                // settles.
                mBinding.listItem.addOnLayoutChangeListener((View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) -> {

                    if (bottom < oldBottom) {
                        mBinding.listItem.postDelayed(this::scrollToBottom, 100);
                    }
                });

                scrollToBottom();

            } else {
                // A null or empty list clears the adapter; it then reports 0 rows, and a later
                // insert starts a fresh list.
                mItemAdapter.setItemList(null);
            }
        };

        final Observer<ChatMessage> messageObserver = chatMessage -> {

            // A single new message is appended with insert, which notifies one row, instead of
            // replacing the whole list.
            mItemAdapter.insert(chatMessage);
            scrollToBottom();
        };

        viewModel.getOnHeader().observe(this, headerObserver);
        viewModel.getOnUser().observe(this, userObserver);
        viewModel.getItemList().observe(this, itemsObserver);
        viewModel.getOnAddMessage().observe(this, messageObserver);
    }

    private void scrollToBottom() {
        // The last index is the count minus one; with 12 messages the list scrolls to position 11.
        mBinding.listItem.scrollToPosition(mItemAdapter.getItemCount() - 1);
    }

    @Override
    public void onBack() {
        finish();
    }

    private void attemptSend() {

        // Sending while disconnected, or before the chat read has named the sender, is silently
        // ignored and the typed text is kept.
        if (!mSocket.connected() || mChatMessageListViewModel.me == null) return;

        // Input is trimmed, so text of only spaces counts as empty and just keeps focus on the
        // field.
        String message = mBinding.messageInput.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {

            mBinding.messageInput.requestFocus();
            return;
        }

        // The field is cleared only after the text has passed validation and before the payload is
        // built.
        mBinding.messageInput.setText("");

        JSONObject sendText = new JSONObject();

        try {
            sendText.put("language", Locale.getDefault().getLanguage());
            // Access token read from preferences, sent as an empty string when none is stored.
            sendText.put("auth", CustomPreferencesSingleton.getInstance(App.getInstance()).get("user_access_token", ""));
            sendText.put("id_user_sender", mChatMessageListViewModel.me.id);
            sendText.put("id_user_receiver", mChatMessageListViewModel.user.id);
            sendText.put("room", mId);
            sendText.put("username", mChatMessageListViewModel.me.firstname);
            sendText.put("message", message);

        } catch (JSONException e) {

            Log.e("it.altebex.pocketboy", e.getMessage());
            return;
        }

        // Emitted without an acknowledgement; the message is shown locally at once rather than
        // waiting for the server.
        mSocket.emit(EVENT_SEND_MESSAGE, sendText);

        ChatMessage chatMessage = new ChatMessage(mId, message, mChatMessageListViewModel.me.id);
        // Added through the view model like a received message, with the sender set to the current
        // user's id.
        mChatMessageListViewModel.addNewMessage(chatMessage);
    }

    @Override
    public void onBackPressed() {

        onBack();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        /* Disconnect socket and remove all listeners */

        destroySetUpSocket();
    }

    /* Event Bus */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(MessageReceivedEvent event) {

        if (event != null) {

            if (event.getNotificationFirebase() != null) {

                /* Check if this notification is for this chat */

                NotificationFirebase newMessage = event.getNotificationFirebase();

                // A message for the chat already on screen raises no notification; any other chat
                // gets one.
                if (!newMessage.notification.action.chat.id.equals(mId)) {

                    NotificationUtils.setNotification(this, event.getNotificationFirebase());
                }
            }

            // The sticky event is removed once handled so it is not delivered again.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Notify check network
     *
     * @param event network detected
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ConnectionEvent event) {

        if (!event.isConnection()) {

            // The snackbar is kept in the inherited mSnackbar so a later connected event can
            // dismiss it.
            mSnackbar = DynamicUi.createSnackbar(this, R.color.colorPrimary,
                    mBinding.coordinator, getString(R.string.no_connection));

        } else {

            if (mSnackbar != null) {

                mSnackbar.dismiss();
            }
        }
    }
}
