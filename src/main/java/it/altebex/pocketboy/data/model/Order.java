package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order as listed for the rider: the order data, its customer and one cart per shop.
 */
public class Order {

    @SerializedName("order")
    @Expose
    public OrderData orderData;
    @SerializedName("customer")
    @Expose
    public User customer;
    @SerializedName("carts")
    @Expose
    public List<Cart> cartList = null;
}
