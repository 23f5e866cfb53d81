/*
 * Turns a Chat into bound fields for a row of the chat list. These are the last message's date and
 * text, a sender line built from the order number and the chat user's full name, and a background
 * drawable chosen by the row's position style. onClickItem republishes the stored chat through
 * onItem, which getItem exposes.
 */
package it.altebex.pocketboy.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import it.altebex.pocketboy.R;
import it.altebex.pocketboy.data.model.Chat;
import it.altebex.pocketboy.data.model.OrderData;
import it.altebex.pocketboy.data.model.Shop;
import it.altebex.pocketboy.utils.databinding.BindingAdapterCommon;

/**
 * Item View Model
 */
public class ItemChatViewModel extends ViewModel implements BindingAdapterCommon
{
    public final MutableLiveData<Integer> background = new MutableLiveData<>();
    /* Data */
    public final MutableLiveData<String> date         = new MutableLiveData<>();
    public final MutableLiveData<String> sender       = new MutableLiveData<>();
    public final MutableLiveData<String> message      = new MutableLiveData<>();
    /* Item */
    public final MutableLiveData<Chat> item     = new MutableLiveData<>();
    public final MutableLiveData<Chat> onItem   = new MutableLiveData<>();

    /**
     * Constructor
     * @param objectChat Chat
     * @param style String
     */
    public ItemChatViewModel(Chat objectChat, String style) { setItem(objectChat, style); }

    /**
     * Set Item
     *
     * @param chat Chat
     * @param style String
     */
    public void setItem(Chat chat, String style)
    {
        // A null chat or a null chat user skips all the text fields, but the background is still
        // chosen from style. chat.lastMessage must be non-null when this branch runs.
        if(chat != null && chat.user != null)
        {
            item.setValue(chat);
            /* Data */
            date.setValue(chat.lastMessage.getFormattedDate(chat.lastMessage.dateCreation, "dd-MM-yyyy HH:mm"));
            OrderData order = chat.order;
            Shop shop  = chat.shop;
            // The sender line needs both order and shop, although only the order number and the
            // user's full name go into the text, joined by " - ".
            if (order != null && shop != null)
                sender.setValue(order.getOrderNumberText() + " - " + chat.user.getFullname());
            message.setValue(chat.lastMessage.message);
        }
        // style must be non-null, since switching on a null String throws. Any value other than
        // the four listed leaves background unchanged.
        switch (style)
        {
            case "corner":
                background.setValue(R.drawable.shape_white_radius);
                break;
            case "no-corner":
                background.setValue(R.drawable.shape_white_radius_no);
                break;
            case "top":
                background.setValue(R.drawable.shape_white_radius_top);
                break;
            case "bottom":
                background.setValue(R.drawable.shape_white_radius_bottom);
                break;
        }
    }

    public MutableLiveData<Chat> getItem() { return onItem; }

    /**
     * On OnItem click
     */
    public void onClickItem() { onItem.setValue(item.getValue());}
}
