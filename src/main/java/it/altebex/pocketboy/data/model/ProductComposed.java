/*
 * Composition part of a product, read from JSON: a size and a list of detail items whose prices
 * Product adds to its own.
 */
package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class ProductComposed {

    @SerializedName("size")
    @Expose
    public Integer size;
    @SerializedName("products")
    @Expose
    public ArrayList<ProductComposedDetail> products = null;

    public ProductComposed() {
    }

    /**
     * Size as text, or "" when it is null.
     */
    public String getSize() {
        if (this.size != null) {
            return String.valueOf(this.size);
        } else {
            return "";
        }
    }
}
