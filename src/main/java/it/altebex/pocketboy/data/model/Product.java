/*
 * Product as received from JSON through Gson, using the @SerializedName keys, and passed between
 * screens through Parceler, with helpers that turn its nullable fields into display strings from
 * app string resources. The quantity text depends on type: any type other than "unit" gets two
 * decimals and is shown as the unit label, while a null type or "unit" gives a whole number with
 * no label. The price text adds, to the base price, the cost of each composed detail whose
 * quantity is positive.
 */
package it.altebex.pocketboy.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.utils.common.Utils;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class Product {

    @SerializedName("category")
    @Expose
    public Category category;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("multiplier")
    @Expose
    public Double multiplier;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("price")
    @Expose
    public Double price;
    @SerializedName("quantity")
    @Expose
    public Integer quantity;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("composed")
    @Expose
    public ProductComposed productComposed = null;

    public Product() {
    }

    /**
     * Lower-cased so the comparison with "unit" below matches any capitalisation; null becomes ""
     * so callers need no null check.
     */
    public String getType() {
        if (this.type != null) {
            return type.toLowerCase();
        } else {
            return "";
        }
    }

    /**
     * Unit label for the quantity text: empty for a null type or "unit" in any case, otherwise the
     * lower-cased type.
     */
    private String getTypeText() {
        if (this.type != null && !this.type.toLowerCase().equals("unit"))
            return type.toLowerCase();
        else return "";
    }

    public String getQuantityText() {

        String typeQuantityText = getTypeText();
        // getTypeText never returns null, so this branch is never taken.
        if (typeQuantityText == null) {
            return String.format(App.getInstance().getString(R.string.order_sent_quantity),
                    Utils.getNumberText("0", "%.0f"), typeQuantityText);
        }

        String formatString;
        // Example: type "KG" gives "%.2f" with label "kg"; type "Unit" or null gives "%.0f" with
        // an empty label.
        if (!TextUtils.isEmpty(getType()) && !getType().equals("unit"))
            formatString = "%.2f";
        else
            formatString = "%.0f";

        if (quantity != null) {
            return String.format(App.getInstance().getString(R.string.order_sent_quantity),
                    Utils.getNumberText(String.valueOf(quantity), formatString), typeQuantityText);
        } else {
            // A missing quantity is shown as 0 with no decimals, whatever the type.
            return String.format(App.getInstance().getString(R.string.order_sent_quantity),
                    Utils.getNumberText("0", "%.0f"), typeQuantityText);
        }
    }

    public String getPrice() {

        // With no base price the text shows 0 and the composed details are not added.
        if (price != null) {

            double total = price;

            // sum quantity of compose detail if this product is composed
            if (productComposed != null && productComposed.products != null && !productComposed.products.isEmpty()) {

                ArrayList<ProductComposedDetail> currentDetails = new ArrayList<>(productComposed.products);

                for (int i = 0; i < currentDetails.size(); i++) {
                    ProductComposedDetail composedDetail = currentDetails.get(i);

                    // Example: price 5.0 with details (quantity 2, price 1.5) and (quantity 0,
                    // price 3.0) gives 5.0 + 3.0 = 8.0, since the zero-quantity detail is skipped.
                    if (composedDetail.quantity != null && composedDetail.quantity > 0) {
                        total += (composedDetail.quantity * composedDetail.price);
                    }
                }
            }

            return String.format(App.getInstance().getString(R.string.order_sent_costs_total),
                    Utils.getPriceTextWithCurrency(String.valueOf(total)));
        } else {
            return String.format(App.getInstance().getString(R.string.order_sent_costs_total),
                    Utils.getPriceTextWithCurrency("0"));
        }
    }

    /**
     * Gives the category name, or the "na" resource when there is no category or its name is null
     * or empty.
     */
    public String getCategoryName() {
        if (category != null) {
            // category is not null
            String catName = category.getName();
            if (TextUtils.isEmpty(catName)) {
                // category name is null or empty
                return App.getInstance().getString(R.string.na);
            } else {
                return category.getName();
            }
        } else {
            return App.getInstance().getString(R.string.na);
        }
    }
}
