package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A received push, holding its notification payload.
 */
public class NotificationFirebase {

    @SerializedName("notification")
    @Expose
    public NotificationObject notification;
}
