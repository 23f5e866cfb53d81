package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What a notification is about: an order, a shop, a chat, or the rider's position.
 */
public class NotificationAction {

    @SerializedName("order")
    @Expose
    public OrderData order;
    @SerializedName("shop")
    @Expose
    public Shop shop;
    @SerializedName("chat")
    @Expose
    public Chat chat;
    @SerializedName("coordinates")
    @Expose
    public Coordinates coordinates;
}
