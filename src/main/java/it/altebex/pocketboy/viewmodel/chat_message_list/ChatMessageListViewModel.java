/*
 * Drives one chat, identified by the id given at construction: it first reads the chat to learn
 * the two participants and the header text, and only from that read's callback requests the
 * message list. Each loaded or pushed message is tagged with its sender's User and an isLeft flag,
 * false for messages sent by me, true for the other user. Loaded messages go to itemList with
 * listEmpty, while a single pushed message goes to onAddMessage. loading is raised and cleared
 * around each of the two requests.
 */
package it.altebex.pocketboy.viewmodel.chat_message_list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.Chat;
import it.altebex.pocketboy.data.model.ChatMessage;
import it.altebex.pocketboy.data.model.OrderData;
import it.altebex.pocketboy.data.model.Shop;
import it.altebex.pocketboy.data.model.User;
import it.altebex.pocketboy.data.model.generics.ListGenerics;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.ChatMessageListRepository;
import it.altebex.pocketboy.data.repository.ChatReadRepository;
import it.altebex.pocketboy.utils.databinding.BindingAdapterCommon;

import java.util.ArrayList;

public class ChatMessageListViewModel extends ViewModel implements BindingAdapterCommon {

    private ChatReadRepository chatReadRepository;
    private LiveData<Resource<Chat>> chatReadLiveData;
    private ChatMessageListRepository chatMessageListRepository;
    private LiveData<Resource<ListGenerics<ChatMessage>>> chatMessageListLiveData;

    /**
     * Both are null until the first chat read returns data, and are overwritten by each later
     * read.
     */
    public User me, user;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ChatMessage>> itemList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> listEmpty = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<String> onHeader = new MutableLiveData<>();
    public final MutableLiveData<User> onUser = new MutableLiveData<>();
    public final MutableLiveData<ChatMessage> onAddMessage = new MutableLiveData<>();
    /**
     * Fixed for the model's life; it keys both repositories and filters messages given to
     * addNewMessage.
     */
    private int id;

    public ChatMessageListViewModel(int id) {
        super();
        this.id = id;
        // Construction starts the chat read at once, so the id must be known when the model is
        // created.
        init();
    }

    private void init() {
        chatReadRequest();
    }

    public void addNewMessage(ChatMessage chatMessage) {
        // Messages for other chats are dropped, and so are those that come before the chat read has
        // set me: the message list requested after that read holds them.
        if(chatMessage.chatId == id && me != null) {
            // Example: with me.id 5, a message from sender 5 is shown on the right with me as
            // user; one from sender 8 goes left with user.
            if(chatMessage.idUserSender == me.id){
                chatMessage.user = me;
                chatMessage.isLeft = false;
            } else {
                chatMessage.user = user;
                chatMessage.isLeft = true;
            }
            this.onAddMessage.setValue(chatMessage);
        }
    }

    /**
     * Public, so calling it again reloads me, user, the header and, through the callback, the
     * message list.
     */
    public void chatReadRequest() {
        loading.setValue(true);

        chatReadRepository = new ChatReadRepository(this.id);
        chatReadLiveData = chatReadRepository.onAuthRequest();
        chatReadLiveData.observeForever(dataResource -> {
            loading.setValue(false);

            if (dataResource != null) {
                if (dataResource.getData() != null) {
                    this.me = dataResource.getData().me;
                    this.user = dataResource.getData().user;
                    OrderData order = dataResource.getData().order;
                    Shop shop = dataResource.getData().shop;

                    if(order != null && shop != null) {
                        // Example header: order number text, a space-dash-space separator, then
                        // the other user's full name; shop only has to be non-null and is not
                        // shown.
                        onHeader.setValue(order.getOrderNumberText() + " - " + this.user.getFullname());
                    } else {
                        onHeader.setValue(App.getInstance().getString(R.string.chat));
                    }

                    // Issued only after me and user are set above, because the tagging in
                    // itemListRequest compares each sender with me.id.
                    itemListRequest();
                }

                if (dataResource.getMessage() != null) {
                }

                if (dataResource.getError() != null) {
                }
            }
        });
    }

    private void itemListRequest() {
        loading.setValue(true);

        chatMessageListRepository = new ChatMessageListRepository(this.id);
        chatMessageListLiveData = chatMessageListRepository.onAuthRequest();
        chatMessageListLiveData.observeForever(listResource -> {
            loading.setValue(false);

            if (listResource != null) {
                if (listResource.getData() != null
                        && listResource.getData().list != null
                        && !listResource.getData().list.isEmpty()) {

                    ArrayList<ChatMessage> list = new ArrayList<>(listResource.getData().list);

                    // Messages are changed in place; setting the same object back at index i
                    // leaves the list contents as they were.
                    for(int i = 0; i < list.size(); i++) {
                        ChatMessage chatMessage = list.get(i);

                        if(chatMessage.idUserSender == me.id) {
                            chatMessage.isLeft = false;
                            chatMessage.user = this.me;
                        } else {
                            chatMessage.isLeft = true;
                            chatMessage.user = this.user;
                        }

                        list.set(i, chatMessage);
                    }

                    if (!list.isEmpty()) {
                        this.listEmpty.setValue(false);
                        this.itemList.setValue(list);
                    } else {
                        this.listEmpty.setValue(true);
                        this.itemList.setValue(null);
                    }
                } else {
                    // setValue here, unlike the list models that post, delivers the values to
                    // active observers before this callback returns.
                    this.listEmpty.setValue(true);
                    this.itemList.setValue(null);
                }

                if (listResource.getMessage() != null) {
                }

                if (listResource.getError() != null) {
                }
            }
        });
    }

    public MutableLiveData<String> getOnHeader() {
        return onHeader;
    }

    public MutableLiveData<User> getOnUser() {
        return onUser;
    }

    public MutableLiveData<ArrayList<ChatMessage>> getItemList() {
        return itemList;
    }

    public MutableLiveData<ChatMessage> getOnAddMessage() {
        return onAddMessage;
    }
}
