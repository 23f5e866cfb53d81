/*
 * Gson model that holds an order's delivery place as a nested Location read from "location".
 */
package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Delivery address of an order.
 */
public class Address {

    @SerializedName("location")
    @Expose
    public Location location;
}
