package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chat about an order between the rider (me) and the other user.
 */
public class Chat {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("me")
    @Expose
    public User me;
    @SerializedName("user")
    @Expose
    public User user;
    @SerializedName("order")
    @Expose
    public OrderData order;
    @SerializedName("shop")
    @Expose
    public Shop shop;
    @SerializedName("last_message")
    @Expose
    public ChatMessage lastMessage;
}
