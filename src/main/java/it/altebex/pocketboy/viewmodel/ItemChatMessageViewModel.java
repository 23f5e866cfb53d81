/*
 * Turns a single ChatMessage into bound text fields for a chat message row: the formatted creation
 * date, the sender's first name and the message body. The constructor calls setItem, which also
 * keeps the message in item. onClickItem can then republish it through onItem, which the view
 * observes via getItem.
 */
package it.altebex.pocketboy.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.data.model.ChatMessage;
import it.altebex.pocketboy.utils.databinding.BindingAdapterCommon;

/**
 * Item message View Model
 */
public class ItemChatMessageViewModel extends ViewModel implements BindingAdapterCommon
{
    /* Data */
    public final MutableLiveData<String> date         = new MutableLiveData<>();
    public final MutableLiveData<String> sender       = new MutableLiveData<>();
    public final MutableLiveData<String> message      = new MutableLiveData<>();
    /* Item */
    public final MutableLiveData<ChatMessage> item    = new MutableLiveData<>();
    public final MutableLiveData<ChatMessage> onItem  = new MutableLiveData<>();

    /**
     * Constructor
     * @param objectChatMessage ChatMessage
     */
    public ItemChatMessageViewModel(ChatMessage objectChatMessage)
    {
        setItem(objectChatMessage);
    }

    /**
     * Returns the click channel onItem, not the stored item.
     */
    public MutableLiveData<ChatMessage> getItem() { return onItem; }

    /**
     * Set ChatMessage
     *
     * @param message ChatMessage
     */
    public void setItem(ChatMessage message)
    {
        item.setValue(message);
        /* Data */
        date.setValue(message.getFormattedDate(message.dateCreation, "dd-MM-yyyy HH:mm"));
        setSender(message);
        this.message.setValue(message.message);
    }

    /**
     * Set sender
     *
     * @param message ChatMessage
     */
    private void setSender(ChatMessage message)
    {
        sender.setValue(message.user.firstname);
    }

    /**
     * On OnItem click
     */
    public void onClickItem() {
        onItem.setValue(item.getValue());
    }
}
