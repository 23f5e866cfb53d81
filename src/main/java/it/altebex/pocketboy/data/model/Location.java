package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Gson model of a place: its address text and its coordinates.
 */
@Parcel
public class Location {

    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("coordinates")
    @Expose
    public Coordinates coordinates;

    // View
    public String getAddress() {
        return address != null ? address : "";
    }
}
