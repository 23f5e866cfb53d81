package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of an unsuccessful response, read by ApiErrorHandler.
 */
public class MessageError {

    @SerializedName("error")
    @Expose
    public String error;
}
