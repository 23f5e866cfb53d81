/*
 * Shop as received from JSON through Gson and passed through Parceler, with view helpers that swap
 * a missing image or name for "" and build an extra-cost label only when that cost is positive.
 */
package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.R;
import it.altebex.pocketboy.utils.common.Utils;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Shop {
    @SerializedName("extra_cost")
    @Expose
    public Double extraCosts;
    /**
     * Primitive, so a missing JSON value stays 0 and the parcel writes it without a null marker.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("is_accredited")
    @Expose
    public Boolean isAccredited;
    @SerializedName("location")
    @Expose
    public Location location;
    @SerializedName("min_cost_order")
    @Expose
    public Double minCostOrder;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Hyphenated JSON keys, unlike the underscore keys above.
     */
    @SerializedName("opening-days")
    @Expose
    public List<OpeningDay> openingDayList = null;
    @SerializedName("rest-days")
    @Expose
    public List<String> restDayList = null;

    // View
    public String getImage() {
        // Null and empty both give "", so callers get a non-null string.
        return image != null && !image.isEmpty() ? image : "";
    }

    public String getName() {
        return name != null && !name.isEmpty() ? name : "";
    }

    /**
     * Gives null, not an empty string, when the extra cost is null, zero or negative, so callers
     * must handle null.
     */
    public String getExtraCostsText() {
        if (extraCosts != null && extraCosts > 0) {
            return String.format(App.getInstance().getString(R.string.extra_costs),
                    Utils.getPriceTextWithCurrency(String.valueOf(extraCosts)));
        } else {
            return null;
        }
    }
}
