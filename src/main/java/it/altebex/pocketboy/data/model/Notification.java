package it.altebex.pocketboy.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.altebex.pocketboy.utils.common.Utils;

/**
 * A notification of the rider's list; its action names the order and the shop.
 */
public class Notification {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("action")
    @Expose
    public NotificationAction notificationAction;

    // View
    public String getFormattedDate(String date) {
        return Utils.getFormattedDate(date, "dd-MM-yyyy HH:mm");
    }
}
