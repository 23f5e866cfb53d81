/*
 * Gson and Parceler model of a category that holds only its name, which views read through
 * getName.
 */
package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Category {

    @SerializedName("name")
    @Expose
    public String name;

    public String getName() {
        return name;
    }
}
