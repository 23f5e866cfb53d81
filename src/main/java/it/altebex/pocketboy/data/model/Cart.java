package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The part of an order bought in one shop; total is the products' total.
 */
public class Cart {

    @SerializedName("shop")
    @Expose
    public Shop shop;
    @SerializedName("products")
    @Expose
    public List<Product> productList = null;
    @SerializedName("notes")
    @Expose
    public String notes;
    @SerializedName("others")
    @Expose
    public String others;
    @SerializedName("total")
    @Expose
    public double total;
}
