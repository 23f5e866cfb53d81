/*
 * Loads the chat list from ChatListRepository and exposes it as LiveData for data binding. init
 * sets loading, starts a repository request and observes its result. That result then fills
 * itemList, the itemListEmpty flag and the alert events. Each call to init creates a new
 * repository and request and adds another forever-observer on the new LiveData.
 */
package it.altebex.pocketboy.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.data.model.Chat;
import it.altebex.pocketboy.data.model.generics.ListGenerics;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.ChatListRepository;
import it.altebex.pocketboy.utils.Event;
import it.altebex.pocketboy.utils.databinding.BindingAdapterCommon;

import java.util.ArrayList;

// View Model
public class ChatListViewModel extends ViewModel implements BindingAdapterCommon
{
    /* Common */
    public final MutableLiveData<Boolean> loading            = new MutableLiveData<>();
    /**
     * Holds null, never an empty list, when there are no chats; itemListEmpty mirrors that state.
     */
    public final MutableLiveData<ArrayList<Chat>> itemList   = new MutableLiveData<>();
    public final MutableLiveData<Boolean> itemListEmpty      = new MutableLiveData<>();
    /**
     * Each alert is a new Event holding either the repository's message text or its error text.
     */
    public final MutableLiveData<Event<String>> onShowAlert  = new MutableLiveData<>();
    /* Repository */
    private ChatListRepository chatListRepository;
    private LiveData<Resource<ListGenerics<Chat>>> chatListLiveData;

    /**
     * Constructor
     */
    public ChatListViewModel() {}

    public void init()
    {
        /* Request */
        itemListRequest();
    }

    /**
     * Request item list
     */
    private void itemListRequest() {
        /* Loading show */
        loading.setValue(true);
        chatListRepository = new ChatListRepository();
        chatListLiveData    = chatListRepository.onAuthRequest();
        // observeForever has no lifecycle owner, so the callback runs on each emission of the
        // repository LiveData whether or not any screen is visible.
        chatListLiveData.observeForever(resource-> {
            /* Loading hide */
            loading.setValue(false);
            // A null resource only hides the loading indicator; the list, the empty flag and the
            // alerts stay as they were.
            if(resource != null)
            {
                ArrayList<Chat> list;
                // A null data object, a null list or an empty list all give itemListEmpty true and
                // itemList null. Otherwise the list is copied into a new ArrayList before it is
                // published.
                if(resource.getData() != null && resource.getData().list != null && !resource.getData().list.isEmpty())
                {
                    list = new ArrayList<>(resource.getData().list);
                    if(!list.isEmpty())
                    {
                        itemListEmpty.setValue(false);
                        itemList.setValue(list);
                    }
                    else
                    {
                        itemListEmpty.setValue(true);
                        itemList.setValue(null);
                    }
                }
                else
                {
                    itemListEmpty.setValue(true);
                    itemList.setValue(null);
                }
                if(resource.getMessage() != null) onShowAlert.setValue(new Event<>(resource.message));
                // The error check runs after the message check. When both are present, observers
                // see the message first and onShowAlert is left holding the error.
                if(resource.getError()  != null) onShowAlert.setValue(new Event<>(resource.error));
            }
        });
    }

    public MutableLiveData<ArrayList<Chat>> getItemList() {
        return itemList;
    }

    public MutableLiveData<Event<String>> getOnShowAlert() { return onShowAlert; }
}
