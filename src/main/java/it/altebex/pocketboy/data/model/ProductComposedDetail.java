/*
 * One item of a composed product, read from JSON, with helpers that format its price and quantity
 * through app string resources and treat a null value as 0.
 */
package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.utils.common.Utils;

import org.parceler.Parcel;

@Parcel
public class ProductComposedDetail {

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("quantity")
    @Expose
    public Integer quantity;
    @SerializedName("price")
    @Expose
    public Double price;

    public ProductComposedDetail() {
    }

    /**
     * Sets name and quantity only; price and id stay null, so getPrice shows 0 until a price is
     * set.
     */
    public ProductComposedDetail(String name, Integer quantity) {
        this.name = name;
        this.quantity = quantity;
    }

    public String getPrice() {
        if (price != null) {
            // The price becomes a string first and is passed to the app's currency formatter.
            return String.format(App.getInstance().getString(R.string.order_sent_costs_total),
                    Utils.getPriceTextWithCurrency(String.valueOf(price)));
        } else {
            return String.format(App.getInstance().getString(R.string.order_sent_costs_total),
                    Utils.getPriceTextWithCurrency("0"));
        }
    }

    public String getQuantityText() {
        if (quantity != null) {
            // Quantity is always shown with no decimals, unlike Product, where the format depends
            // on type.
            return String.format(App.getInstance().getString(R.string.order_product_composed_quantity),
                    Utils.getNumberText(String.valueOf(quantity), "%.0f"));
        } else {
            return String.format(App.getInstance().getString(R.string.order_product_composed_quantity),
                    Utils.getNumberText("0", "%.0f"));
        }
    }
}
